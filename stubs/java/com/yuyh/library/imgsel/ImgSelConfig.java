/*
 * Part of the image selector stand-in (see ImgSelActivity): the setters the app calls. Camera and
 * crop are not rebuilt, so needCamera, needCrop and cropSize are taken and not used.
 */
package com.yuyh.library.imgsel;

public class ImgSelConfig {
    final ImageLoader loader;
    final boolean multiSelect;
    final int maxNum;
    final String title;
    final int titleColor;
    final int titleBgColor;
    final int btnTextColor;
    final int btnBgColor;
    final int backResId;

    private ImgSelConfig(Builder builder) {
        loader = builder.loader;
        multiSelect = builder.multiSelect;
        maxNum = builder.maxNum;
        title = builder.title;
        titleColor = builder.titleColor;
        titleBgColor = builder.titleBgColor;
        btnTextColor = builder.btnTextColor;
        btnBgColor = builder.btnBgColor;
        backResId = builder.backResId;
    }

    public static class Builder {
        private final ImageLoader loader;
        private boolean multiSelect;
        private int maxNum = 9;
        private String title = "图片";
        private int titleColor = 0xFFFFFFFF;
        private int titleBgColor = 0xFF333333;
        private int btnTextColor = 0xFFFFFFFF;
        private int btnBgColor;
        private int backResId;

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder btnBgColor(int btnBgColor) {
            this.btnBgColor = btnBgColor;
            return this;
        }

        public Builder btnTextColor(int btnTextColor) {
            this.btnTextColor = btnTextColor;
            return this;
        }

        /**
         * The colour is dropped in this stub, whereas the library tints the status bar of its
         * screen with it.
         */
        public Builder statusBarColor(int statusBarColor) {
            return this;
        }

        public Builder backResId(int backResId) {
            this.backResId = backResId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder titleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}
