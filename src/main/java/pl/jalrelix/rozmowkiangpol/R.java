package pl.jalrelix.rozmowkiangpol;

public final class R {
    public static final class attr {
        public static final int checked=0x7f010002;
        public static final int imgOff=0x7f010001;
        public static final int imgOn=0x7f010000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int btn_apps=0x7f020001;
        public static final int btn_back=0x7f020002;
        public static final int btn_email=0x7f020003;
        public static final int btn_extras=0x7f020004;
        public static final int btn_facebook=0x7f020005;
        public static final int btn_games=0x7f020006;
        public static final int btn_info=0x7f020007;
        public static final int btn_intro=0x7f020008;
        public static final int btn_more_apps=0x7f020009;
        public static final int btn_pause=0x7f02000a;
        public static final int btn_phrasebook=0x7f02000b;
        public static final int btn_play=0x7f02000c;
        public static final int btn_rate=0x7f02000d;
        public static final int btn_remove_ads=0x7f02000e;
        public static final int btn_twitter=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int info1=0x7f020011;
        public static final int info2=0x7f020012;
        public static final int intro=0x7f020013;
        public static final int item_selector=0x7f020014;
        public static final int top_panel=0x7f020015;
    }
    public static final class id {
        public static final int entryLayout=0x7f070010;
        public static final int imgBack=0x7f07001b;
        public static final int imgEmail=0x7f070016;
        public static final int imgExtras=0x7f07000e;
        public static final int imgFacebook=0x7f070014;
        public static final int imgInfo=0x7f070008;
        public static final int imgInfo2=0x7f070019;
        public static final int imgIntro=0x7f070005;
        public static final int imgMoreApps=0x7f070017;
        public static final int imgPhrasebook=0x7f07000b;
        public static final int imgRate=0x7f070015;
        public static final int imgRemoveAds=0x7f070018;
        public static final int imgTwitter=0x7f070013;
        public static final int itab1=0x7f070004;
        public static final int itab1label=0x7f070006;
        public static final int itab2=0x7f070007;
        public static final int itab2label=0x7f070009;
        public static final int itab3=0x7f07000a;
        public static final int itab3label=0x7f07000c;
        public static final int itab4=0x7f07000d;
        public static final int itab4label=0x7f07000f;
        public static final int logo=0x7f070001;
        public static final int pager=0x7f070002;
        public static final int playerLayout=0x7f07001c;
        public static final int sbProgress=0x7f07001e;
        public static final int tPlay=0x7f07001d;
        public static final int tabs=0x7f070003;
        public static final int topLayout=0x7f07001a;
        public static final int tvLeftWord=0x7f070011;
        public static final int tvLessonName=0x7f070022;
        public static final int tvPosition=0x7f07001f;
        public static final int tvRightWord=0x7f070012;
        public static final int mainView=0x7f070000;
        public static final int lvLessons=0x7f070021;
        public static final int lvEntries=0x7f070020;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int entry_row=0x7f030001;
        public static final int fragment_extras=0x7f030002;
        public static final int fragment_info=0x7f030003;
        public static final int fragment_intro=0x7f030004;
        public static final int fragment_lesson=0x7f030005;
        public static final int fragment_phrasebook=0x7f030006;
        public static final int lesson_row=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f050007;
        public static final int exit_warning=0x7f050000;
        public static final int extras=0x7f05000b;
        public static final int inapp_error=0x7f050006;
        public static final int info=0x7f050009;
        public static final int intro=0x7f050008;
        public static final int no=0x7f050004;
        public static final int phrasebook=0x7f05000a;
        public static final int please_wait=0x7f050001;
        public static final int remove_ads=0x7f050002;
        public static final int restore=0x7f050005;
        public static final int yes=0x7f050003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int EntryTextApperance=0x7f060003;
        public static final int LessonTextApperance=0x7f060002;
    }
    public static final class styleable {
        public static final int[] ImageToogleButton = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int ImageToogleButton_checked = 2;
        public static final int ImageToogleButton_imgOff = 1;
        public static final int ImageToogleButton_imgOn = 0;
    };
}
