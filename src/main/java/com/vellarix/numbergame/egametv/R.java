package com.vellarix.numbergame.egametv;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f030000;
        public static final int activity_vertical_margin=0x7f030001;
    }
    public static final class drawable {
        public static final int egame_edit_selector=0x7f020000;
        public static final int egame_listitem_hover=0x7f020001;
        public static final int egame_listitem_normal=0x7f020002;
        public static final int egame_listitem_selector=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int search1=0x7f020005;
        public static final int simple_btn=0x7f020006;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
