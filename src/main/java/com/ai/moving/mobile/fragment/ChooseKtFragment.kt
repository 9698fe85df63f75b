/*
 * Shows a three-column grid of brand names, with an air-conditioner list as type 1 and a TV list
 * as type 2, switched by a radio group. Tapping a brand stores its position and shows a video ad.
 * When the ad closes, fragmentAdClose opens the remote screen for the current type with that
 * brand. The companion's choose starts MainActivity with a "type" extra, which this fragment reads
 * during setup.
 */
package com.ai.moving.mobile.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.moving.mobile.MainActivity
import com.ai.moving.mobile.R
import com.ai.moving.mobile.activity.OperateKtActivity
import com.ai.moving.mobile.activity.OperateTvActivity
import com.ai.moving.mobile.ad.AdFragment
import com.ai.moving.mobile.adapter.ChooseAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ChooseKtFragment : AdFragment() {

    /**
     * 1 selects the air-conditioner list and OperateKtActivity, 2 the TV list and
     * OperateTvActivity.
     */
    private var type = 1;
    private lateinit var adapter: ChooseAdapter
    /**
     * Stays -1 until a grid item is tapped; fragmentAdClose reads it as an index.
     */
    private var pos = -1;

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_kt
    }

    companion object {
        /**
         * Starts MainActivity, not this fragment, so the host must show it and pass the intent on.
         */
        fun choose(context: Context, type: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initKotlinWidget() {
        super.initKotlinWidget()
        showFeedAd(requireView().findViewById(R.id.fl_feed))
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(activity, 3)
        adapter = ChooseAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
        // Navigation waits until the ad closes, so only the position is kept here.
        adapter.setOnItemClickListener { adapter, view, position ->
            pos = position
            showVideoAd()
        }

        requireView().findViewById<RadioGroup>(R.id.rg_main).setOnCheckedChangeListener { group, selectId ->
            when (selectId) {
                R.id.rb_main1 -> {
                    type = 1
                    initKt()
                    requireView().findViewById<RadioButton>(R.id.rb_main1).isChecked = true
                }
                R.id.rb_main2 -> {
                    type = 2
                    initTv()
                }
            }
        }

        // The air-conditioner list loads first; checking rb_main2 below fires the group listener,
        // which swaps in the TV list.
        initKt()
        // choose opens this tab on the list of its type.
        if (requireActivity().intent.getIntExtra("type", type) == 2) requireView().findViewById<RadioButton>(R.id.rb_main2).isChecked = true
    }

    override fun fragmentAdClose() {
        super.fragmentAdClose()
        // After the video ad closes, open the remote for the chosen brand
        requireView().findViewById<FrameLayout>(R.id.fl_feed).post {
            when (type) {
                1 -> {
                    OperateKtActivity.operate(mContext, adapter.getItem(pos))
                }
                2 -> {
                    OperateTvActivity.operate(mContext, adapter.getItem(pos))
                }
            }

        }
    }

    private fun initKt() {
        val list = arrayOf("格力空调", "海尔空调", "美的空调", "长虹空调", "志高空调", "华宝空调", "科龙空调", "TCL空调", "格兰仕空调", "华凌空调", "奥克斯空调", "春兰空调", "新科空调", "海信空调", "新飞空调", "三星空调", "三洋空调", "日立空调", "惠而浦空调", "伊莱克斯空调", "LG空调", "夏普空调", "松下空调", "康佳空调", "其他空调")
        // Replacing the data means pos indexes whichever list is current, so the current tab
        // decides which brand is opened.
        adapter.setNewInstance(list.toMutableList())
    }

    private fun initTv() {
        val list = arrayOf("索尼电视", "长虹电视", "三星电视", "创维电视", "TCL电视", "康佳电视", "海信电视", "海尔电视", "飞利浦电视", "厦华电视", "王牌电视", "高路华电视", "金星电视", "北京电视", "熊猫电视", "牡丹电视", "高士达电视", "环宇电视", "海虹电视", "其他电视")
        adapter.setNewInstance(list.toMutableList())
    }
}
