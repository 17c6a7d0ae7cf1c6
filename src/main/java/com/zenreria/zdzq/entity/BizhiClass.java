/*
 * A category entry LitePal can store, pairing a short category name with a longer display name and
 * a preview image URL; getlist builds the fixed set of categories in memory.
 */
package com.zenreria.zdzq.entity;

import java.util.ArrayList;

import org.litepal.crud.LitePalSupport;

/**
 * 这是4个二级分类的实体类
 */
public class BizhiClass extends LitePalSupport {
    public String type;
    public String img;
    public String type2;

    /**
     * The arguments come in the order type, type2, img, which differs from the field order, so
     * callers must not swap img and type2.
     */
    public BizhiClass(String type, String type2, String img) {
        this.type = type;
        this.img = img;
        this.type2 = type2;
    }

    /**
     * Builds a new list on each call with four entries in a fixed order, without reading from or
     * saving to the database.
     */
    public static ArrayList<BizhiClass> getlist() {
        ArrayList<BizhiClass> list = new ArrayList<>();
        list.add(new BizhiClass("情侣", "情侣壁纸", "https://img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/87801dff0a900d80e343b88bd7e6de46_preview.jpg"));
        list.add(new BizhiClass("古风", "古风壁纸", "https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/beb5eba3da3c3ce7833ac1f92b17f7af_preview.jpg"));
        list.add(new BizhiClass("动漫", "动漫壁纸", "https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/797737f4241591cc9f820d2db88deee6_preview.jpg"));
        list.add(new BizhiClass("卡通", "卡通壁纸", "https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/a30acd8743348b7bbf597b20acffe7c8_preview.jpg"));
        return list;
    }
}
