package com.eldatia.zhulu.uc;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int transparent=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int bg__input=0x7f020000;
        public static final int bg_register_normal=0x7f020001;
        public static final int bg_register_press=0x7f020002;
        public static final int bon_bg=0x7f020003;
        public static final int bon_login=0x7f020004;
        public static final int bon_login_on=0x7f020005;
        public static final int bon_login_select=0x7f020006;
        public static final int bon_reg=0x7f020007;
        public static final int bon_reg_on=0x7f020008;
        public static final int bon_reg_select=0x7f020009;
        public static final int bon_reggo=0x7f02000a;
        public static final int bon_reggo_on=0x7f02000b;
        public static final int bon_reggo_select=0x7f02000c;
        public static final int bon_relogin=0x7f02000d;
        public static final int bon_relogin_on=0x7f02000e;
        public static final int bon_relogin_select=0x7f02000f;
        public static final int btn_bg=0x7f020010;
        public static final int btn_off=0x7f020011;
        public static final int btn_on=0x7f020012;
        public static final int close=0x7f020013;
        public static final int close_on=0x7f020014;
        public static final int close_select=0x7f020015;
        public static final int crash_screen=0x7f020016;
        public static final int custom=0x7f020017;
        public static final int custom_on=0x7f020018;
        public static final int custom_select=0x7f020019;
        public static final int edig_bg=0x7f02001a;
        public static final int floor4_login_1=0x7f02001b;
        public static final int game_loading=0x7f02001c;
        public static final int head=0x7f02001d;
        public static final int ic_launcher=0x7f02001e;
        public static final int icon=0x7f02001f;
        public static final int id_l=0x7f020020;
        public static final int id_r=0x7f020021;
        public static final int info_ok=0x7f020022;
        public static final int info_ok_on=0x7f020023;
        public static final int info_ok_select=0x7f020024;
        public static final int info_user=0x7f020025;
        public static final int input_r=0x7f020026;
        public static final int loading1=0x7f020027;
        public static final int loading10=0x7f020028;
        public static final int loading11=0x7f020029;
        public static final int loading12=0x7f02002a;
        public static final int loading2=0x7f02002b;
        public static final int loading3=0x7f02002c;
        public static final int loading4=0x7f02002d;
        public static final int loading5=0x7f02002e;
        public static final int loading6=0x7f02002f;
        public static final int loading7=0x7f020030;
        public static final int loading8=0x7f020031;
        public static final int loading9=0x7f020032;
        public static final int login=0x7f020033;
        public static final int login_bg=0x7f020034;
        public static final int login_bg_log=0x7f020035;
        public static final int login_on=0x7f020036;
        public static final int login_select=0x7f020037;
        public static final int login_top=0x7f020038;
        public static final int mbg=0x7f020039;
        public static final int money=0x7f02003a;
        public static final int pay=0x7f02003b;
        public static final int pay_on=0x7f02003c;
        public static final int pay_select=0x7f02003d;
        public static final int prompt_bg=0x7f02003e;
        public static final int pw_l=0x7f02003f;
        public static final int pw_r=0x7f020040;
        public static final int re_pw=0x7f020041;
        public static final int re_pw_on=0x7f020042;
        public static final int re_pw_select=0x7f020043;
        public static final int reg=0x7f020044;
        public static final int reg_on=0x7f020045;
        public static final int reg_select=0x7f020046;
        public static final int reg_top=0x7f020047;
        public static final int sample_yuanbao=0x7f020048;
        public static final int shift=0x7f020049;
        public static final int shift_on=0x7f02004a;
        public static final int shift_select=0x7f02004b;
        public static final int uc=0x7f02004c;
        public static final int uc_on=0x7f02004d;
        public static final int uc_select=0x7f02004e;
        public static final int update_foot=0x7f02004f;
        public static final int update_log=0x7f020050;
        public static final int update_top=0x7f020051;
        public static final int wrap_foot=0x7f020052;
        public static final int eldatia_register_color=0x7f020053;
    }
    public static final class id {
        public static final int progressBar1=0x7f080000;
        public static final int textView1=0x7f080001;
        public static final int textView2=0x7f080002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        /** application  name.
    */
        public static final int app_name=0x7f040000;
        public static final int proto=0x7f040001;
        public static final int eldatia_findpwd_tip=0x7f040002;
        public static final int eldatia_findpwd_not_tip=0x7f040003;
        public static final int eldatia_phone=0x7f040004;
        public static final int eldatia_qq_group=0x7f040005;
        public static final int eldatia_cell_phone=0x7f040006;
        public static final int eldatia_qq=0x7f040007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int progressBar_loading=0x7f070002;
        public static final int Dialog=0x7f070003;
    }
}
