package com.velviria.cangbaoge.repository;

/**
 * 地区数据库（area，版本 1）的声明类，表由 AreaDataBaseAreaDataBase_Database 注册：
 * City、Country、District、Province、Street。
 */
public class AreaDataBase {
}
