/*
 * Shared constants: the server host, two protocol page addresses built from it, and the list page
 * size.
 */
package com.zenderio.baby.config;

public interface GlobalConfig {


    public static String HOST = "https://www.kids-album.example";

    //资料协议
    public final static String HTML_USERR_RULE = HOST + "/photoalbum/protocol?type=1";

    //隐私协议
    public final static String HTML_PRIVATE = HOST + "/photoalbum/protocol?type=2";

    public int PAGE_SIZE = 20;



}
