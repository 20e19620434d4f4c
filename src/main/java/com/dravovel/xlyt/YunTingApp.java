package com.dravovel.xlyt;

import com.dravovel.xlyt.module.homepage.CntCenteApp;

/**
 * 应用入口类
 */
public class YunTingApp extends CntCenteApp {

}
