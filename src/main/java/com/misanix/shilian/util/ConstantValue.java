/*
 * Values shared by the whole app: the status bar colours given to Color.parseColor, the
 * preference key of the first-launch flag, and the static maps that screens hand values through
 * (the login token, the chosen spec options).
 */
package com.misanix.shilian.util;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ConstantValue {

    /** 标题栏和状态栏的主色 */
    public static String StatusColorHot = "#E53935";
    /** 白色状态栏(登录选择页) */
    public static String StatusColorWhite = "#FFFFFF";

    /** 是否第一次启动 (SharePreUtil 的键) */
    public static String ISFIRST = "isFirst";

    /** 登录后保存的数据: "access_token", 商家的 "shop_id" */
    public static Map<String, String> map = new HashMap<>();

    /** 商品详情选规格: 规格行 -> 选中的选项下标 */
    public static TreeMap<Integer, Integer> data = new TreeMap<>();

    /** 商家添加商品选规格: 规格行 -> 选中的选项文字 */
    public static TreeMap<Integer, String> treeMap = new TreeMap<>();
}
