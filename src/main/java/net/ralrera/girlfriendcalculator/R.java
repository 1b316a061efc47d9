package net.ralrera.girlfriendcalculator;

public final class R {
    public static final class attr {
        public static final int value=0x7f010000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int splash=0x7f020001;
    }
    public static final class id {
        public static final int ButtonBackward=0x7f060006;
        public static final int ButtonForward=0x7f060007;
        public static final int EditTextAnswer=0x7f060009;
        public static final int ImageViewSplash=0x7f06000d;
        public static final int LinearLayoutQuestion=0x7f060005;
        public static final int MainLayout=0x7f060002;
        public static final int RadioGroupAnswer=0x7f06000a;
        public static final int RelativeLayoutQuestion=0x7f060004;
        public static final int TextViewQuestion=0x7f060008;
        public static final int TextViewResultText=0x7f06000c;
        public static final int TextViewResultValue=0x7f06000b;
        public static final int about_credits=0x7f060001;
        public static final int about_version=0x7f060000;
        public static final int adView=0x7f060003;
        public static final int menu_about=0x7f06000f;
        public static final int menu_reset=0x7f06000e;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int main=0x7f030001;
        public static final int numeric_range_question_layout=0x7f030002;
        public static final int radio_question_layout=0x7f030003;
        public static final int result_layout=0x7f030004;
        public static final int splash_layout=0x7f030005;
    }
    public static final class menu {
        public static final int main=0x7f050000;
    }
    public static final class string {
        public static final int app_credits=0x7f040005;
        public static final int app_label=0x7f040002;
        public static final int app_name=0x7f040001;
        public static final int app_version=0x7f040006;
        public static final int button_backward=0x7f040009;
        public static final int button_end=0x7f040008;
        public static final int button_forward=0x7f04000a;
        public static final int button_start=0x7f040007;
        public static final int hello=0x7f040000;
        public static final int loading=0x7f040003;
        public static final int menu_about=0x7f040004;
        public static final int menu_reset=0x7f04000c;
        public static final int result_value_prefix=0x7f04000b;
    }
    public static final class styleable {
        public static final int[] RadioButton={ 0x7f010000 };
        public static final int RadioButton_value=0;
    }
}
