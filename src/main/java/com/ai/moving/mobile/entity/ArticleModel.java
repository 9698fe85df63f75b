/*
 * Holds one article entry (image address, title, description, time and a relative text-file path)
 * and builds two fixed catalogues of such entries. getData returns ten entries under "a1/" with
 * image and title filled, while getData2 returns thirty entries under "b2/" with only the path
 * set. Both leave description and time as empty strings. Every entry reports item type 0, so a
 * multi-type adapter from the BaseRecyclerViewAdapterHelper library renders all of them with a
 * single layout.
 */
package com.ai.moving.mobile.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable works because every field is a String; the public fields are read and written
 * directly, with no accessors.
 */
public class ArticleModel implements MultiItemEntity, Serializable {
    public String img;
    public String title;
    public String des;
    public String time;
    /**
     * Relative path such as "a1/t3.txt"; the directory prefix tells the two catalogues apart, and
     * how the path is resolved is left to the caller.
     */
    public String filePath;

    public ArticleModel(String img, String title, String des, String time, String filePath) {
        this.img = img;
        this.title = title;
        this.des = des;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Builds a fresh mutable list on every call, so a caller can change the result without
     * affecting later calls. Entries are in order t1 to t10, so position i holds "a1/t(i+1).txt"
     * (position 0 is t1.txt).
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> dataList = new ArrayList<>();
        dataList.add(new ArticleModel("https://imgservice.suning.cn/uimg1/b2c/image/oBBIr_vGKGNNfrHrAbWq9g.jpg_800w_800h_4e", "正确使用空调的十个秘密", "", "", "a1/t1.txt"));
        dataList.add(new ArticleModel("https://img3.chinadaily.com.cn/images/201905/20/5ce26308a310e7f83ef321a5.jpeg", "美景舒适家教你空调使用小技巧", "", "", "a1/t2.txt"));
        dataList.add(new ArticleModel("https://img0.baidu.com/it/u=4079317821,1980500566&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=450", "实用技巧 | 空调使用小技巧", "", "", "a1/t3.txt"));
        dataList.add(new ArticleModel("https://pic1.zhimg.com/70/v2-a998ac4f0f27f055f02604145290f79f_1440w.avis?source=172ae18b&biz_tag=Post", "精密空调的维护和保养指南", "", "", "a1/t4.txt"));
        dataList.add(new ArticleModel("https://img1.baidu.com/it/u=1168920747,901344490&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=427", "空调日常使用常识与维护保养方法是什么？", "", "", "a1/t5.txt"));
        dataList.add(new ArticleModel("https://img0.baidu.com/it/u=3418082783,1970440590&fm=253&fmt=auto&app=138&f=JPEG?w=662&h=422", "日常保养空调的方法有哪些？", "", "", "a1/t6.txt"));
        dataList.add(new ArticleModel("https://pics4.baidu.com/feed/03087bf40ad162d9e39e00bee0a665e18b13cda3.jpeg@f_auto?token=acb1cbc1d0ef9bd74653d359a1bcd8b3", "空调使用技巧", "", "", "a1/t7.txt"));
        dataList.add(new ArticleModel("https://pica.zhimg.com/70/v2-fbae0e0955aaa6f550f7686d2e26b217_1440w.avis?source=172ae18b&biz_tag=Post", "空调使用法则与技巧相关知识汇总", "", "", "a1/t8.txt"));
        dataList.add(new ArticleModel("https://pics3.baidu.com/feed/5ab5c9ea15ce36d3f45873697eb6158ae850b1d9.jpeg@f_auto?token=5949ee256704ac707253090ffbd670ea", "怎么用空调给屋里换气：掌握这些技巧，让室内空气焕然一新", "", "", "a1/t9.txt"));
        dataList.add(new ArticleModel("https://doc-fd.zol-img.com.cn/t_s640x2000/g7/M00/08/0A/ChMkK2SQDzKIfw3rAAE7B30TY1kAARhRQOga-QAATsf478.jpg", "23个空调应用技巧，你应该知道！", "", "", "a1/t10.txt"));
        return dataList;
    }

    /**
     * Same pattern for the second catalogue: thirty entries, "b2/t1.txt" through "b2/t30.txt" in
     * order, with img, title, des and time all empty strings, so a view bound to those fields
     * shows empty text.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> dataList = new ArrayList<>();
        dataList.add(new ArticleModel("", "", "", "", "b2/t1.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t2.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t3.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t4.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t5.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t6.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t7.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t8.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t9.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t10.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t11.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t12.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t13.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t14.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t15.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t16.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t17.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t18.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t19.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t20.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t21.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t22.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t23.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t24.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t25.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t26.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t27.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t28.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t29.txt"));
        dataList.add(new ArticleModel("", "", "", "", "b2/t30.txt"));
        return dataList;
    }

    /**
     * The constant 0 puts every article in one view type; returning different values here would
     * require the adapter to register a layout for each.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
