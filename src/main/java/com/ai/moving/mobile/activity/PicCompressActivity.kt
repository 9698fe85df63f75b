/*
 * Re-encodes an image as JPEG at a quality picked on a seek bar and saves it as a new file. init
 * previews the image, shows its size and sets the default quality to 60. compress decodes and
 * writes on a worker thread between showLoading and hideLoading. It reports the new size and
 * location, or a failure, back on the UI thread.
 */
package com.ai.moving.mobile.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.ai.moving.mobile.R
import com.ai.moving.mobile.ad.AdActivity
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream

/**
 * 图片压缩：按选择的质量另存为 JPEG
 */
class PicCompressActivity : AdActivity() {

    companion object {
        fun start(context: Context, path: String) {
            val intent = Intent(context, PicCompressActivity::class.java)
            intent.putExtra("path", path)
            context.startActivity(intent)
        }
    }

    private lateinit var path: String

    override fun getContentViewId(): Int {
        return R.layout.activity_pic_compress
    }

    override fun init() {
        initTopBar("图片压缩")
        // The "path" extra is required; without it this line throws.
        path = intent.getStringExtra("path")!!
        Glide.with(this).load(File(path)).into(findViewById(R.id.iv_pic))
        findViewById<TextView>(R.id.tv_info).text = "原图大小：" + Formatter.formatFileSize(this, File(path).length())
        val tvQuality = findViewById<TextView>(R.id.tv_quality)
        val sbQuality = findViewById<SeekBar>(R.id.sb_quality)
        sbQuality.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Keeps the label in step with every change, including the programmatic one below.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tvQuality.text = "压缩质量：$progress"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Setting 60 here also fires onProgressChanged, which fills in the label for the first
        // time.
        sbQuality.progress = 60
        findViewById<View>(R.id.btn_compress).setOnClickListener { compress(sbQuality.progress) }
    }

    private fun compress(quality: Int) {
        showLoading("压缩中...")
        Thread {
            // Timestamped name in the app's Pictures directory, so earlier outputs are kept.
            val out = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress_" + System.currentTimeMillis() + ".jpg")
            // Decodes the full image; null means the file could not be read as a bitmap.
            val bitmap = BitmapFactory.decodeFile(path)
            // Short-circuiting means no output file is created when decoding failed. use closes
            // the stream after compress, whose boolean result becomes ok.
            val ok = bitmap != null && FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            // Views are touched only after switching back to the UI thread.
            runOnUiThread {
                hideLoading()
                findViewById<TextView>(R.id.tv_result).text = if (ok)
                    "压缩后大小：" + Formatter.formatFileSize(this, out.length()) + "\n保存位置：" + out.absolutePath
                else "压缩失败，无法读取图片"
            }
        }.start()
    }
}
