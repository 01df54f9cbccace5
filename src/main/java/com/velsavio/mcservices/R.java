package com.velsavio.mcservices;

public final class R {
    public static final class drawable {
        public static final int close_webpage_big=0x7f06004b;
        public static final int close_webpage_small=0x7f06004c;
        public static final int nf_action_l=0x7f06009c;
        public static final int nf_action_m=0x7f06009d;
        public static final int nf_action_r=0x7f06009e;
        public static final int nf_b=0x7f06009f;
        public static final int nf_bg_bl=0x7f0600a0;
        public static final int nf_bg_bm=0x7f0600a1;
        public static final int nf_bg_bm_=0x7f0600a2;
        public static final int nf_bg_br=0x7f0600a3;
        public static final int nf_bg_ml=0x7f0600a4;
        public static final int nf_bg_mm=0x7f0600a5;
        public static final int nf_bg_mr=0x7f0600a6;
        public static final int nf_bg_tl=0x7f0600a7;
        public static final int nf_bg_tm=0x7f0600a8;
        public static final int nf_bg_tr=0x7f0600a9;
        public static final int nf_close=0x7f0600aa;
        public static final int nf_in_bl=0x7f0600ab;
        public static final int nf_in_bm=0x7f0600ac;
        public static final int nf_in_br=0x7f0600ad;
        public static final int nf_in_ml=0x7f0600ae;
        public static final int nf_in_mr=0x7f0600af;
        public static final int nf_in_tl=0x7f0600b0;
        public static final int nf_in_tm=0x7f0600b1;
        public static final int nf_in_tr=0x7f0600b2;
        public static final int nf_news=0x7f0600b3;
        public static final int nf_next=0x7f0600b4;
        public static final int nf_prev=0x7f0600b5;
    }
    public static final class dimen {
        public static final int nf_bg_margin_top=0x7f05008b;
        public static final int nf_bg_margin_right=0x7f05008a;
        public static final int nf_bg_margin_left=0x7f050089;
        public static final int nf_bg_margin_bottom=0x7f050088;
        public static final int nf_bg_component_size=0x7f050087;
        public static final int nf_action_button_margin_sides=0x7f05007b;
        public static final int nf_bottom_side_buttons_width=0x7f05008f;
        public static final int nf_bottom_buttons_margin_bottom=0x7f05008e;
        public static final int nf_height_adjustment=0x7f050094;
        public static final int nf_action_button_middle_section_width=0x7f05007d;
        public static final int nf_news_image_width=0x7f050096;
        public static final int nf_news_image_height=0x7f050095;
        public static final int nf_bg_border_component_size=0x7f050082;
        public static final int nf_bg_border_bottom_component_height=0x7f050081;
        public static final int nf_action_button_margin_sides_portrait=0x7f05007c;
        public static final int nf_action_button_side_section_width=0x7f05007f;
        public static final int nf_action_button_text_size=0x7f050080;
        public static final int nf_action_button_shadow_text_padding_bottom=0x7f05007e;
        public static final int nf_bottom_buttons_height=0x7f05008d;
        public static final int nf_bg_border_margin_right=0x7f050085;
        public static final int nf_bg_border_margin_left=0x7f050084;
        public static final int nf_bg_border_margin_bottom=0x7f050083;
        public static final int nf_bg_side_component_size=0x7f05008c;
        public static final int nf_action_button_front_text_padding_bottom=0x7f05007a;
        public static final int nf_content_margin=0x7f050093;
        public static final int nf_close_button_size=0x7f050092;
        public static final int nf_close_button_margin_top=0x7f050091;
        public static final int nf_close_button_margin_right=0x7f050090;
        public static final int nf_bg_border_margin_top=0x7f050086;
    }
    public static final class layout {
        public static final int progress_view=0x7f090037;
        public static final int newsfeed0=0x7f090024;
        public static final int nf_back=0x7f090025;
    }
    public static final class id {
        public static final int progressBar1=0x7f07008c;
        public static final int newsfeed_border_top=0x7f070071;
        public static final int newsfeed_border_bot=0x7f07006c;
        public static final int newsfeed_border_mr=0x7f070070;
        public static final int newsfeed_buttons_layout=0x7f07007b;
        public static final int close_webpage_clickable=0x7f070026;
        public static final int newsfeed_button_get_it_now_img_m=0x7f070077;
        public static final int newsfeed_border_topr=0x7f070073;
        public static final int newsfeed_bg_mm=0x7f070066;
        public static final int newsfeed_bg_br=0x7f070063;
        public static final int newsfeed_bg_bl=0x7f070061;
        public static final int newsfeed_button_get_it_now_img_l=0x7f070076;
        public static final int webview_with_webpage=0x7f0700bc;
        public static final int newsfeed_button_prev=0x7f07007a;
        public static final int newsfeed_bg_ml=0x7f070065;
        public static final int newsfeed_button_get_it_now=0x7f070075;
        public static final int newsfeed_bg_mr=0x7f070067;
        public static final int newsfeed_border_botm=0x7f07006d;
        public static final int newsfeed_border_botr=0x7f07006e;
        public static final int newsfeed_bg_layout=0x7f070064;
        public static final int newsfeed_bg_tl=0x7f070068;
        public static final int newsfeed_bg_tr=0x7f07006a;
        public static final int newsfeed_button_get_it_now_img_r=0x7f070078;
        public static final int newsfeed_border_ml=0x7f07006f;
        public static final int newsfeed_bg_bm=0x7f070062;
        public static final int newsfeed_border_topm=0x7f070072;
        public static final int newsfeed_imageview_content=0x7f07007c;
        public static final int newsfeed_news_img=0x7f07007d;
        public static final int newsfeed_blocker_button=0x7f07006b;
        public static final int newsfeed_bg_tm=0x7f070069;
        public static final int newsfeed_button_next=0x7f070079;
        public static final int popup=0x7f07008b;
        public static final int newsfeed_button_close=0x7f070074;
        public static final int newsfeed_action_button_text=0x7f07005f;
        public static final int newsfeed_action_button_text_shadow=0x7f070060;
    }
}
