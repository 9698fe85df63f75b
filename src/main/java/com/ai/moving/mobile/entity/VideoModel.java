/*
 * Holds a simple video record and three static factories that build ready-made lists of it.
 * getVideos fills a new list with 21 entries, each carrying a thumbnail link, a title and an .mp4
 * link, while getVideos1 and getVideos2 each return five entries whose fields are all empty
 * strings. Every factory call builds a fresh ArrayList of fresh objects, so nothing is shared
 * between calls or held in static state. Callers read the public fields directly; there are no
 * getters, and there is no validation or ordering rule between the factories.
 */
package com.ai.moving.mobile.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder with public, non-final fields, so any holder of a reference can change an
 * entry after it is built. It does not override equals or hashCode, so two entries with identical
 * strings still compare unequal, and List.contains or indexOf match only the same object.
 */
public class VideoModel {

    /**
     * Image link shown with the entry; in getVideos every value is an https URL, and in getVideos1
     * and getVideos2 it is the empty string.
     */
    public String img;
    /**
     * Main display text; it is the only text field set to a non-empty value in getVideos.
     */
    public String title;
    /**
     * Second text field; it is the empty string in every entry built by the three factories shown
     * here.
     */
    public String title2;
    /**
     * Held as a String rather than a number or time type, so no parsing or range check applies;
     * every factory here sets it to the empty string.
     */
    public String time;
    /**
     * Link to the video itself; in getVideos each value points to an .mp4 file, and in the other
     * two factories it is empty.
     */
    public String url;

    /**
     * Stores the five references exactly as passed, with no null or format checks, so a null
     * argument leaves that field null. All five parameters are String, so swapping two arguments
     * still compiles; keep the order img, title, title2, time, url when adding entries.
     */
    public VideoModel(String img, String title, String title2, String time, String url) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.url = url;
    }

    /**
     * Builds and returns a new mutable list of 21 entries in the order they are added, so index 0
     * is the first entry below and index 20 is the last. Because a new ArrayList and new objects
     * are made on every call, a caller that sorts, removes from or edits the result does not
     * affect the next call, but each call also pays the cost of building all 21 objects again.
     */
    public static List<VideoModel> getVideos() {
        // Default ArrayList capacity is used; with 21 adds the backing array grows a few times,
        // which is harmless at this size.
        List<VideoModel> list = new ArrayList<>();

        // First entry, index 0 of the returned list. Each add call follows the same shape:
        // thumbnail URL, title, then two empty strings for title2 and time, then the video URL.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1450158271%2C1921059004%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=cd3bd1793f2166052dc5933fe40c2bd2"
                , "正确使用空调，省电又健康！"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-pfq0v9xij6mrfyui/sc/cae_h264/1687653967303842238/mda-pfq0v9xij6mrfyui.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714472913-0-0-55300ddccf8927acb1079224b8c9cb3d&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=1713149179&vid=1810823238477098556&klogid=1713149179&abtest="));

        // Index 1; the pattern repeats, and each later add call sits one index higher than the one
        // before it.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2915797252%2C335698108%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=82e9c6e4d46dd790e00c468bafcec3b1"
                , "空调怎么调最凉快"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-pg8jiv2vx354e80y/sc/cae_h264/1688910863801358079/mda-pg8jiv2vx354e80y.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714472952-0-0-cf39481741e77d3c95089d8aaddacb3a&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=1752563484&vid=13395674359676165952&klogid=1752563484&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3913410788%2C1919169905%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=d77158f8b05a98ea0d8f0c1c21c24824"
                , "今天才清楚，开空调记得学会5个技巧，每月能省电20%，早懂早省钱"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-ngra5b00va888sng/sc/cae_h264/1658843123103969792/mda-ngra5b00va888sng.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714472975-0-0-13f47b68726209b8f63973ce0ac40842&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=1775114329&vid=3565658212872574801&klogid=1775114329&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3916553121%2C1920792383%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=095a298e342db8398130960c694c2064"
                , "开空调有技巧，用上这5个小技巧，轻松节省一大半电费钱，涨知识"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-nme7th8kcrv430wg/sc/cae_h264/1671112197491613213/mda-nme7th8kcrv430wg.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714472997-0-0-0680e939ace068a226e93b2f598038b1&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=1796964418&vid=5687728007698644142&klogid=1796964418&abtest="));

        // Index 4; this entry's thumbnail URL wraps a different image host than the entries before
        // it, but it is passed through unchanged, since the constructor does no URL handling.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F33dd2055325b8bcd58ad93fafdd632ed.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=86311e4f8faf0cac4d5bca56a47817ed"
                , "今天才知道，用这4个开空调的小技巧，冬天制热快还省电"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-mavqrbk6qudm2w5r/sc/cae_h264_nowatermark/1611999785/mda-mavqrbk6qudm2w5r.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473020-0-0-98f36d1b066bfce7c3a327dc97b3c532&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=1820588686&vid=11368875831394463056&klogid=1820588686&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fvideo%2F4d3fe647a5cdb5009c667cd096c8d43c.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=5db2bc61201d0d1e0e2300e8bb4e3f33"
                , "使用这6个开空调的小技巧，凉快又省钱，多亏20年家电师傅告诉我"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-kgcnpi106yr7cpry/v1-cae/sc/mda-kgcnpi106yr7cpry.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473047-0-0-1b30da24e0311f11a8864c46026e6224&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=1847556374&vid=15108481761751704315&klogid=1847556374&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Fa3c046cb007fe6fd430a6d6df7423db7.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=546a2da8c4aad24eefed6de6a5812c92"
                , "今天才清楚，开空调记得学会5个技巧，每月能省电20%，不懂快学学"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-mer9ixf2zxrxuzr1/sc/cae_h264_nowatermark/1622039315349984266/mda-mer9ixf2zxrxuzr1.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473093-0-0-cbb722fef69d0b8ab3d6995246e8e6ff&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=1893278199&vid=11147581286022401481&klogid=1893278199&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Fb94fe3bcaec2a681d4e6eb7c813e1230.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=ff16f00e53404998da35a6801c9f8ab6"
                , "开空调省电小技巧，学会4点！快速降温还省电，以前电费白交了！"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-meukqzwrx6b1p0fm/sc/cae_h264_nowatermark/1622299940254092779/mda-meukqzwrx6b1p0fm.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473117-0-0-08ac97e1cc2fabd5edb70fdfd73a1b9e&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=1917815635&vid=8964147720233702079&klogid=1917815635&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2594691149%2C2692059283%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c3ec2ebae9d2c2d87840f4020ac70eb7"
                , "今天才知道，这是空调最正确的打开方法，牢记这4点，凉快又省电"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-ngq10s0b4t8xw4uh/sc/h264/1658709798888213270/mda-ngq10s0b4t8xw4uh.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473150-0-0-a1b5002c75b050fac6cd4af8a4f312ce&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=1950135306&vid=7049450165611896702&klogid=1950135306&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=https%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fbeautify%2F2ec362d7b2034592530735c32cfd165d.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=80ee03fa006f6b0103a5ff227c3aed47"
                , "空调使用技巧，今天告诉大家"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-nfvd0p6nseqfpzt7/sc/cae_h264/1656581070147176029/mda-nfvd0p6nseqfpzt7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473171-0-0-ca9832fd6fff8df810bc4f187eea033b&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=1971539385&vid=3054170476309990113&klogid=1971539385&abtest="));

        // Index 10, the midpoint of the 21 entries; counting add calls from the top is the way to
        // map a list index back to its literal here.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1848680506%2C1498949357%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=8a99630f8135d1b68a88b6a937b201af"
                , "正确使用空调的三个关键步骤，你知道吗？"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-pj2fn8yu8fnqn07y/sc/cae_h264/1696331561763629773/mda-pj2fn8yu8fnqn07y.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473260-0-0-b65e832167467fc861f681644d7fd6a1&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=2060494534&vid=13649924101736160782&klogid=2060494534&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1143519831%2C3683561189%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=d1e7b24ce137f12510fbba243ea7677e"
                , "空调使用误区揭秘：正确方法让您清凉一夏，不伤身！"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-pkfc03uqxcmmw9fn/sc/cae_h264/1700136557637811584/mda-pkfc03uqxcmmw9fn.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473284-0-0-89b0afbf956bad0504f470ee1a8ca6df&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=2083897685&vid=9566989044295506995&klogid=2083897685&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D344659569%2C1666339091%26fm%3D222%26app%3D108%26f%3DPNG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=8f51bb248feac1175f8f83085bd5ae5e"
                , "空调应该怎么使用才正确呢？这么多年可能都用错了"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-nfsba8j1fg2d8dst/sc/cae_h264/1656317050777537239/mda-nfsba8j1fg2d8dst.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473315-0-0-0f5b56d881bc09fc0125d0affab5bc18&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=2115725785&vid=1721459115444992020&klogid=2115725785&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3406484182%2C3266585765%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=dcea775a229bf823bc2d737beaa6be39"
                , "正确使用空调，省电舒适更健康！"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-pfj4ir0ti1yi9d7c/sc/cae_h264/1687486393009758708/mda-pfj4ir0ti1yi9d7c.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473351-0-0-f35720d9583aea94e33aa83cccc3f1be&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=2151135420&vid=16900141874497134054&klogid=2151135420&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1782500637%2C3634431614%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=e074782e99b05a4731e83dd89d0c914a"
                , "如何正确使用空调，以下4点，赶紧收藏"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-nh368kzys45kntvw/sc/cae_h264/1659587638448459885/mda-nh368kzys45kntvw.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473370-0-0-0d093a7dc74319246a2451de6dec9a28&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=2170361150&vid=9184739327781552618&klogid=2170361150&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2878004037%2C3290901596%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=6f6b6820467a09d7139d2c2b61385d44"
                , "夏天来了，空调正确的使用方法，你必须知道"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-pdgdypz5n6mfqxzf/sc/cae_h264/1681772082727385231/mda-pdgdypz5n6mfqxzf.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473394-0-0-98e68030301b34f67d2dab8d1267f1a5&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=2193870917&vid=4297815654213192141&klogid=2193870917&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2822876976%2C1603075603%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a27501f89590bbd4b05d3241b7ff85d8"
                , "空调睡眠模式正确使用方法，详细教程说明"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-qdr2rpyj48aiur9d/sc/cae_h264/1714096704914090100/mda-qdr2rpyj48aiur9d.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473424-0-0-cc66ebdc2040087ddaba59f989b99851&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=2224701795&vid=196436634040650107&klogid=2224701795&abtest="));

        // Index 17; this video URL path has no "sc" segment, unlike most others, but it is stored
        // as given because the constructor never inspects the string.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4034523077%2C783130759%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=323e084ed22355f46dbceda410878cfc"
                , "空调开26度其实是错误的，这样使用空调，不仅省电而且健康"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-pi3414mcax7t1p02/cae_h264/1693821027897703241/mda-pi3414mcax7t1p02.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473467-0-0-5461c60055a74d76320f159b4ff12c90&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2267361664&vid=7711918920809007802&klogid=2267361664&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fcfd109cd050e00065f96e16dbc9219a8.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=9db32114e3ea3af4b2980400775a5817"
                , "你都知道吗？空调的正确使用方法"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-igrun152ya47kkqa/sc/mda-igrun152ya47kkqa.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473510-0-0-30e1579a4fbcb12f6b5e282444bc89be&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=2309870823&vid=6807506874501800758&klogid=2309870823&abtest="));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1762744681%2C1434515643%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=3bcf7537c819d0f985b34df7128b3132"
                , "空调省电的正确用法"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-qd7h7bn6ip9jev7k/sc/cae_h264/1712585878247641932/mda-qd7h7bn6ip9jev7k.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473546-0-0-02ec9a49f349675c9418e98aa4aebd42&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=2346647601&vid=6259848475886514927&klogid=2346647601&abtest="));

        // Index 20, the last entry, so getVideos().size() is 21 and get(21) throws
        // IndexOutOfBoundsException.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D596722691%2C4837281%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=fab3796e70bc12f22787da3417cc73f4"
                , "空调睡眠模式正确使用方法"
                , ""
                , ""
                , "https://vd3.bdstatic.com/mda-qd99vgibr23kyqi0/sc/cae_h264/1712809311928203827/mda-qd99vgibr23kyqi0.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1714473650-0-0-d512c6fe98f0ea026bbd7c0bce34b24d&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=2450190710&vid=11364861299229603144&klogid=2450190710&abtest="));

        // The caller receives the list itself and not a read-only view, so add and remove on the
        // result succeed.
        return list;
    }
    /**
     * Returns a new list of five entries whose five fields are all the empty string. A caller
     * reading title or url gets "" rather than null, so calls such as length() or isEmpty() on
     * these fields do not throw.
     */
    public static List<VideoModel> getVideos1() {
        List<VideoModel> list = new ArrayList<>();

        // Each of these five constructor calls makes its own object, so the list holds five
        // distinct references even though their contents are identical; indexOf on any one of them
        // finds only that one.
        list.add(new VideoModel("", "", "", "", ""));

        list.add(new VideoModel("", "", "", "", ""));

        list.add(new VideoModel("", "", "", "", ""));

        list.add(new VideoModel("", "", "", "", ""));

        list.add(new VideoModel("", "", "", "", ""));

        // Size is always 5; a loop over the result runs five times even though no field carries
        // text.
        return list;
    }
    /**
     * Same construction as getVideos1: a new list of five entries with every field set to the
     * empty string. In the code shown the two methods produce lists whose entries hold the same
     * field values, though the objects are never shared between them.
     */
    public static List<VideoModel> getVideos2() {
        List<VideoModel> list = new ArrayList<>();

        // New objects again, not the ones from getVideos1; changing a field on an entry here
        // leaves entries from other calls untouched.
        list.add(new VideoModel("", "", "", "", ""));

        list.add(new VideoModel("", "", "", "", ""));

        list.add(new VideoModel("", "", "", "", ""));

        list.add(new VideoModel("", "", "", "", ""));

        list.add(new VideoModel("", "", "", "", ""));

        // Returns the five-entry list; like the other factories it is mutable and owned solely by
        // the caller.
        return list;
    }
}
