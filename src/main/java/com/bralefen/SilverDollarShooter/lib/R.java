package com.bralefen.SilverDollarShooter.lib;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int ButtonTextSize=0x7f040002;
        public static final int DialogTextSize=0x7f040007;
        public static final int DialogTitleTextSize=0x7f040006;
        public static final int LabelTextSize=0x7f040003;
        public static final int OldPaperScrollViewMargin=0x7f040008;
        public static final int OptionsTitleTextSize=0x7f040001;
        public static final int ScoreTextSize=0x7f040005;
        public static final int SectionTitleTextSize=0x7f040004;
        public static final int TitleTextSize=0x7f040000;
    }
    public static final class drawable {
        public static final int coin=0x7f020000;
        public static final int coin_left=0x7f020001;
        public static final int coin_right=0x7f020002;
        public static final int facebook_icon=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int menu_screen_bg=0x7f020006;
        public static final int old_paper_bg=0x7f020007;
        public static final int target_clock_padded=0x7f020008;
        public static final int target_gold_dollar_padded=0x7f020009;
        public static final int target_plate_padded=0x7f02000a;
        public static final int target_silver_dollar_padded=0x7f02000b;
        public static final int twitter_icon=0x7f02000c;
    }
    public static final class id {
        public static final int about_button=0x7f08002b;
        public static final int about_copyright_text=0x7f080003;
        public static final int about_developer_market_button=0x7f080004;
        public static final int about_developer_website_button=0x7f080005;
        public static final int about_layout=0x7f080000;
        public static final int about_version_label=0x7f080001;
        public static final int about_version_text=0x7f080002;
        public static final int bonus_label=0x7f08000b;
        public static final int bonus_text=0x7f08000c;
        public static final int buttons_layout=0x7f080027;
        public static final int classic_mode_button=0x7f08002f;
        public static final int clear_high_scores_button=0x7f080034;
        public static final int facebook_button=0x7f08002d;
        public static final int game_over_adview=0x7f080011;
        public static final int game_over_dialog_layout_root=0x7f080007;
        public static final int game_over_label=0x7f080008;
        public static final int game_view=0x7f080006;
        public static final int help_button=0x7f08002a;
        public static final int help_how_to_play_classic_label=0x7f080014;
        public static final int help_how_to_play_classic_text=0x7f080015;
        public static final int help_how_to_play_label=0x7f080013;
        public static final int help_how_to_play_timed_label=0x7f080016;
        public static final int help_how_to_play_timed_text=0x7f080017;
        public static final int help_layout=0x7f080012;
        public static final int help_target_clock_label=0x7f080023;
        public static final int help_target_clock_text=0x7f080024;
        public static final int help_target_gold_dollar_label=0x7f080020;
        public static final int help_target_gold_dollar_text=0x7f080021;
        public static final int help_target_plate_label=0x7f08001d;
        public static final int help_target_plate_text=0x7f08001e;
        public static final int help_target_silver_dollar_label=0x7f08001a;
        public static final int help_target_silver_dollar_text=0x7f08001b;
        public static final int help_targets_label=0x7f080018;
        public static final int high_score_label=0x7f08000f;
        public static final int high_score_text=0x7f080010;
        public static final int icon_target_clock=0x7f080022;
        public static final int icon_target_gold_dollar=0x7f08001f;
        public static final int icon_target_plate=0x7f08001c;
        public static final int icon_target_silver_dollar=0x7f080019;
        public static final int main_menu_layout=0x7f080025;
        public static final int menu_item_main_menu=0x7f08003b;
        public static final int menu_item_resume=0x7f08003c;
        public static final int new_game_button=0x7f080028;
        public static final int new_game_layout=0x7f08002e;
        public static final int options_button=0x7f080029;
        public static final int options_layout=0x7f080031;
        public static final int options_sound_checkbox=0x7f080032;
        public static final int options_vibration_checkbox=0x7f080033;
        public static final int pause_adview=0x7f08003a;
        public static final int pause_dialog_layout_root=0x7f080035;
        public static final int pause_high_score_text=0x7f080039;
        public static final int pause_label=0x7f080036;
        public static final int pause_sound_checkbox=0x7f080037;
        public static final int pause_vibration_checkbox=0x7f080038;
        public static final int score_label=0x7f080009;
        public static final int score_text=0x7f08000a;
        public static final int timed_mode_button=0x7f080030;
        public static final int title_text=0x7f080026;
        public static final int total_score_label=0x7f08000d;
        public static final int total_score_text=0x7f08000e;
        public static final int tweet_button=0x7f08002c;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int game=0x7f030001;
        public static final int game_over_dialog=0x7f030002;
        public static final int help=0x7f030003;
        public static final int main=0x7f030004;
        public static final int new_game_list=0x7f030005;
        public static final int options=0x7f030006;
        public static final int pause_dialog=0x7f030007;
    }
    public static final class menu {
        public static final int options_menu=0x7f070000;
    }
    public static final class string {
        public static final int about_string=0x7f050011;
        public static final int about_version_label=0x7f050012;
        public static final int analytics_string=0x7f05000c;
        public static final int app_name=0x7f050000;
        public static final int app_title=0x7f050001;
        public static final int bonus_string=0x7f050028;
        public static final int classic_mode_string=0x7f05002b;
        public static final int clear_high_scores_dialog_title=0x7f05000d;
        public static final int clear_high_scores_negative=0x7f050010;
        public static final int clear_high_scores_positive=0x7f05000f;
        public static final int clear_high_scores_string=0x7f05000b;
        public static final int confirm_clear_high_scores=0x7f05000e;
        public static final int copyright_text=0x7f050013;
        public static final int developer_facebook_url=0x7f050018;
        public static final int developer_market_button_text=0x7f050014;
        public static final int developer_twitter_url=0x7f050017;
        public static final int developer_website_button_text=0x7f050015;
        public static final int developer_website_url=0x7f050016;
        public static final int dollar_sign_string=0x7f05002a;
        public static final int eula=0x7f05002d;
        public static final int game_over_label=0x7f050005;
        public static final int help_how_to_play_classic_text_string=0x7f050020;
        public static final int help_how_to_play_string=0x7f05001f;
        public static final int help_how_to_play_timed_text_string=0x7f050021;
        public static final int help_string=0x7f050019;
        public static final int help_target_clock_text_string=0x7f05001e;
        public static final int help_target_gold_dollar_text_string=0x7f05001d;
        public static final int help_target_plate_text_string=0x7f05001c;
        public static final int help_target_silver_dollar_text_string=0x7f05001b;
        public static final int help_targets_string=0x7f05001a;
        public static final int high_score_string=0x7f050026;
        public static final int main_menu_string=0x7f050007;
        public static final int new_game_string=0x7f050002;
        public static final int options_string=0x7f050008;
        public static final int pause_string=0x7f050003;
        public static final int restart_game_string=0x7f050006;
        public static final int resume_string=0x7f050004;
        public static final int score_string=0x7f050027;
        public static final int sound_string=0x7f050009;
        public static final int target_clock_string=0x7f050024;
        public static final int target_gold_dollar_string=0x7f050023;
        public static final int target_plate_string=0x7f050025;
        public static final int target_silver_dollar_string=0x7f050022;
        public static final int timed_mode_string=0x7f05002c;
        public static final int total_score_string=0x7f050029;
        public static final int updates=0x7f05002e;
        public static final int vibration_string=0x7f05000a;
    }
    public static final class style {
        public static final int AboutBodyTextStyle=0x7f060005;
        public static final int AboutLabelTextStyle=0x7f060004;
        public static final int ActivityTitleTextStyle=0x7f060001;
        public static final int BigButton=0x7f06000e;
        public static final int DialogStyle=0x7f06000c;
        public static final int HelpGameModeBodyTextStyle=0x7f060008;
        public static final int HelpGameModeLabelTextStyle=0x7f060007;
        public static final int HelpLabelTextStyle=0x7f060006;
        public static final int HelpTargetBodyTextStyle=0x7f06000a;
        public static final int HelpTargetLabelTextStyle=0x7f060009;
        public static final int LabelTextStyle=0x7f060003;
        public static final int MainMenuItem=0x7f06000b;
        public static final int ScoreTextStyle=0x7f060002;
        public static final int ShadowTextStyle=0x7f060000;
        public static final int Theme_AppButtonStyle=0x7f06000d;
    }
}
