/*
 * Re-encodes a picked video with ffmpeg at a lower video bitrate and saves the result as a new
 * file. start passes only the media path, and init reads duration, bitrate and size from it.
 * compress picks a factor from the radio group, builds the command and runs it on a worker thread.
 * Its progress, finish and error callbacks post back to the UI thread.
 */
package com.ai.moving.mobile.activity

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import com.ai.moving.mobile.R
import com.ai.moving.mobile.ad.AdActivity
import com.ai.moving.mobile.entity.RxFFmpegMediaInfo
import com.quexin.pickmedialib.MediaModel
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File

/**
 * 视频压缩：按选择的档位降低码率另存
 */
class CompressVidActivity : AdActivity() {

    companion object {
        /**
         * Entry point; the activity needs the "path" extra, which init reads to probe the file.
         */
        fun start(context: Context, media: MediaModel) {
            val intent = Intent(context, CompressVidActivity::class.java)
            intent.putExtra("path", media.path)
            context.startActivity(intent)
        }
    }

    private lateinit var info: RxFFmpegMediaInfo

    override fun getContentViewId(): Int {
        return R.layout.activity_compress_vid
    }

    override fun init() {
        initTopBar("视频压缩")
        info = RxFFmpegMediaInfo(intent.getStringExtra("path"))
        // bitRate is shown as kb/s and truncated to an integer, e.g. 1843.7 shows as 1843.
        findViewById<TextView>(R.id.tv_info).text = "时长：" + info.duration + "\n码率：" + info.bitRate.toInt() +
                " kb/s\n大小：" + Formatter.formatFileSize(this, File(info.path).length())
        findViewById<View>(R.id.btn_compress).setOnClickListener { compress() }
    }

    private fun compress() {
        // High keeps 70% of the source bitrate and low keeps 30%. Any other checked id, including
        // -1 when nothing is checked, falls to 50%.
        val factor = when (findViewById<RadioGroup>(R.id.rg_level).checkedRadioButtonId) {
            R.id.rb_high -> 0.7f
            R.id.rb_low -> 0.3f
            else -> 0.5f
        }
        // Timestamped name in the app's own Movies directory, so each run writes a new file.
        val out = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "compress_" + System.currentTimeMillis() + ".mp4")
        // "-y" lets ffmpeg overwrite without prompting, and "-b:v" sets the target video bitrate;
        // e.g. a 2000 kb/s source at factor 0.5 gives "1000k".
        val command = arrayOf("ffmpeg", "-y", "-i", info.path, "-b:v", "${(info.bitRate * factor).toInt()}k", out.absolutePath)
        val pbProgress = findViewById<ProgressBar>(R.id.pb_progress)
        val tvResult = findViewById<TextView>(R.id.tv_result)
        // Stays disabled until onFinish or onError, so a second compression cannot start while one
        // runs.
        findViewById<View>(R.id.btn_compress).isEnabled = false
        // The command runs off the main thread, so every listener callback switches to the UI
        // thread before touching views.
        Thread {
            RxFFmpegInvoke.getInstance().runCommand(command, object : RxFFmpegInvoke.IFFmpegListener {
                override fun onFinish() = runOnUiThread {
                    pbProgress.progress = 100
                    // The size is read from the output file only after ffmpeg reports it has
                    // finished.
                    tvResult.text = "压缩后大小：" + Formatter.formatFileSize(this@CompressVidActivity, out.length()) + "\n保存位置：" + out.absolutePath
                    findViewById<View>(R.id.btn_compress).isEnabled = true
                }

                override fun onProgress(progress: Int, progressTime: Long) = runOnUiThread {
                    pbProgress.progress = progress
                    tvResult.text = "压缩中 $progress%"
                }

                override fun onError(message: String) = runOnUiThread {
                    tvResult.text = "压缩失败：$message"
                    findViewById<View>(R.id.btn_compress).isEnabled = true
                }
            })
        }.start()
    }
}
