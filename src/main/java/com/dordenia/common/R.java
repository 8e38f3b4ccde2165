package com.dordenia.common;

public final class R {

    public static final class color {
        private color() {}
        public static int common_transparent = 2131034162;
    }

    public static final class drawable {
        private drawable() {}
        public static int common_button_background = 2131165295;
        public static int common_toast_tip_background = 2131165296;
        public static int common_toast_tip_background_black = 2131165297;
        public static int common_toast_tip_icon_loading = 2131165298;
    }

    public static final class id {
        private id() {}
        public static int common_toast_tip_center_content = 2131231053;
        public static int toast_tip_center_content_view = 2131232446;
    }

    public static final class layout {
        private layout() {}
        public static int common_layout_toast_tip_center = 2131427359;
        public static int common_toast_tip_loading_layout = 2131427360;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int common_toast_tip_icon_notify_loading = 2131558427;
    }

    public static final class style {
        private style() {}
        public static int common_transparent_dialog_style = 2131821305;
    }

    public static final class xml {
        private xml() {}
        public static int common_file_paths_config = 2131951616;
    }
}
