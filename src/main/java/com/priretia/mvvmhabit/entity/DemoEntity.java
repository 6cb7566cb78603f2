/*
 * ItemsEntity carries an id, a name and an image string with getters only; nothing here sets the
 * fields, so they are filled only by code that writes them directly.
 */
package com.priretia.mvvmhabit.entity;

/**
 * 网络列表示例的数据
 */
public class DemoEntity {

    public static class ItemsEntity {
        private int id;
        private String name;
        private String img;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
