package com.alvebex.naf;

public final class R {
    public static final class attr {
        public static final int backgroundColor = 0x7f010000;
        public static final int keywords = 0x7f010003;
        public static final int refreshInterval = 0x7f010004;
        public static final int primaryTextColor = 0x7f010001;
        public static final int secondaryTextColor = 0x7f010002;
    }

    public static final class drawable {
        public static final int america = 0x7f020000;
        public static final int anthem_small = 0x7f020001;
        public static final int australia = 0x7f020002;
        public static final int brazil = 0x7f020003;
        public static final int canada = 0x7f020004;
        public static final int china = 0x7f020005;
        public static final int first = 0x7f020006;
        public static final int flag_small = 0x7f020007;
        public static final int france = 0x7f020008;
        public static final int germany = 0x7f020009;
        public static final int icon = 0x7f02000a;
        public static final int india = 0x7f02000b;
        public static final int indonesia = 0x7f02000c;
        public static final int isreal = 0x7f02000d;
        public static final int italy = 0x7f02000e;
        public static final int japan = 0x7f02000f;
        public static final int last_back = 0x7f020010;
        public static final int listen = 0x7f020011;
        public static final int mexico = 0x7f020012;
        public static final int naf = 0x7f020013;
        public static final int new_zealand = 0x7f020014;
        public static final int pakistan = 0x7f020015;
        public static final int pin = 0x7f020016;
        public static final int pin_red = 0x7f020017;
        public static final int pin_yellow = 0x7f020018;
        public static final int ringtone = 0x7f020019;
        public static final int saudi_arabia = 0x7f02001a;
        public static final int second = 0x7f02001b;
        public static final int singapore = 0x7f02001c;
        public static final int south_africa = 0x7f02001d;
        public static final int spain = 0x7f02001e;
        public static final int uk = 0x7f02001f;
        public static final int wallpaper = 0x7f020020;
    }

    public static final class id {
        public static final int adView = 0x7f060001;
        public static final int imageButton1 = 0x7f06000f;
        public static final int imageButton10 = 0x7f060018;
        public static final int imageButton11 = 0x7f060019;
        public static final int imageButton12 = 0x7f06001a;
        public static final int imageButton13 = 0x7f06001b;
        public static final int imageButton14 = 0x7f06001c;
        public static final int imageButton15 = 0x7f06001d;
        public static final int imageButton16 = 0x7f06001e;
        public static final int imageButton17 = 0x7f06001f;
        public static final int imageButton18 = 0x7f060020;
        public static final int imageButton19 = 0x7f060021;
        public static final int imageButton2 = 0x7f060010;
        public static final int imageButton20 = 0x7f060022;
        public static final int imageButton3 = 0x7f060011;
        public static final int imageButton4 = 0x7f060012;
        public static final int imageButton5 = 0x7f060013;
        public static final int imageButton6 = 0x7f060014;
        public static final int imageButton7 = 0x7f060015;
        public static final int imageButton8 = 0x7f060016;
        public static final int imageButton9 = 0x7f060017;
        public static final int imageView1 = 0x7f060000;
        public static final int imageView2 = 0x7f060003;
        public static final int imageView3 = 0x7f060006;
        public static final int imageView4 = 0x7f06000b;
        public static final int linearLayout1 = 0x7f060002;
        public static final int linearLayout2 = 0x7f060004;
        public static final int linearLayout3 = 0x7f060007;
        public static final int linearLayout4 = 0x7f060005;
        public static final int linearLayout5 = 0x7f06000a;
        public static final int linearLayout6 = 0x7f06000c;
        public static final int linearLayout7 = 0x7f06000e;
        public static final int textView1 = 0x7f060008;
        public static final int textView2 = 0x7f060009;
        public static final int textView3 = 0x7f06000d;
    }

    public static final class layout {
        public static final int first = 0x7f030000;
        public static final int last = 0x7f030001;
        public static final int main = 0x7f030002;
    }

    public static final class raw {
        public static final int america = 0x7f040000;
        public static final int australia = 0x7f040001;
        public static final int brazil = 0x7f040002;
        public static final int canada = 0x7f040003;
        public static final int china = 0x7f040004;
        public static final int france = 0x7f040005;
        public static final int germany = 0x7f040006;
        public static final int india = 0x7f040007;
        public static final int indonesian = 0x7f040008;
        public static final int isreal = 0x7f040009;
        public static final int italy = 0x7f04000a;
        public static final int japan = 0x7f04000b;
        public static final int mexico = 0x7f04000c;
        public static final int new_zealand = 0x7f04000d;
        public static final int pakistan = 0x7f04000e;
        public static final int saudi_arabia = 0x7f04000f;
        public static final int singapore = 0x7f040010;
        public static final int south_africa = 0x7f040011;
        public static final int spain = 0x7f040012;
        public static final int uk = 0x7f040013;
    }

    public static final class string {
        public static final int app_name = 0x7f050000;
    }

    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = {

	    0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004
		};
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
    }
}
