package ilove.languages.arabic;

public final class R {
    public static final class array {
        public static final int album=0x7f040000;
        public static final int artist=0x7f040001;
        public static final int sample=0x7f040002;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int pretitlecolor=0x7f050001;
        public static final int titlecolor=0x7f050002;
        public static final int white=0x7f050003;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int text_size=0x7f060002;
        public static final int texttitle_size=0x7f060003;
        public static final int title=0x7f060004;
        public static final int verticalline=0x7f060005;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int link_icon=0x7f020002;
        public static final int next=0x7f020003;
        public static final int previous=0x7f020004;
        public static final int topic1=0x7f020005;
        public static final int topic2=0x7f020006;
        public static final int topic3=0x7f020007;
        public static final int volume=0x7f020008;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0006;
        public static final int pager=0x7f0a0000;
        public static final int secondpager=0x7f0a0002;
        public static final int tabletitle=0x7f0a0004;
        public static final int thirdpager=0x7f0a0003;
        public static final int webpager=0x7f0a0005;
        public static final int webview=0x7f0a0001;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int fragment_games=0x7f030001;
        public static final int fragment_movies=0x7f030002;
        public static final int fragment_top_rated=0x7f030003;
        public static final int fragment_web=0x7f030004;
        public static final int second_main=0x7f030005;
        public static final int third_main=0x7f030006;
        public static final int topic1_page1=0x7f030007;
        public static final int topic1_page2=0x7f030008;
        public static final int topic1_page3=0x7f030009;
        public static final int topic2_page1=0x7f03000a;
        public static final int topic2_page2=0x7f03000b;
        public static final int topic2_page3=0x7f03000c;
        public static final int topic3_page1=0x7f03000d;
        public static final int topic3_page2=0x7f03000e;
        public static final int topic3_page3=0x7f03000f;
        public static final int website_main=0x7f030010;
    }
    public static final class menu {
        public static final int main=0x7f090000;
        public static final int menu_weblink=0x7f090001;
        public static final int menu_website=0x7f090002;
    }
    public static final class string {
        public static final int action_settings=0x7f070000;
        public static final int app_name=0x7f070001;
        public static final int hello_blank_fragment=0x7f070002;
        public static final int hello_world=0x7f070003;
        public static final int title_activity_weblink=0x7f070004;
        public static final int title_activity_website=0x7f070005;
        public static final int topic1=0x7f070006;
        public static final int topic2=0x7f070007;
        public static final int topic3=0x7f070008;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
