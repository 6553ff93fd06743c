package cn.zalnetia.android.suji;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int dim = 2131034198;
        public static int fg = 2131034205;
        public static int fg2 = 2131034206;
        public static int ink = 2131034211;
        public static int ink2 = 2131034212;
        public static int line = 2131034213;
        public static int line2 = 2131034214;
        public static int muted = 2131034866;
        public static int nav_icon = 2131034867;
        public static int okGreen = 2131034870;
        public static int onAccent = 2131034871;
        public static int redAccent = 2131034880;
        public static int redBright = 2131034881;
        public static int redSoft = 2131034882;
        public static int surface = 2131034889;
        public static int surface2 = 2131034890;
        public static int warnAmber = 2131034899;
        public static int white = 2131034900;

        private color() {
        }
    }

    public static final class dimen {
        public static int dp_12 = 2131099792;
        public static int dp_16 = 2131099793;
        public static int dp_2 = 2131099794;
        public static int dp_20 = 2131099795;
        public static int dp_24 = 2131099796;
        public static int dp_4 = 2131099797;
        public static int dp_8 = 2131099798;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_btn_outline = 2131165305;
        public static int bg_btn_red = 2131165306;
        public static int bg_card = 2131165307;
        public static int bg_dot = 2131165308;
        public static int bg_loading = 2131165309;
        public static int bg_pill_outline = 2131165310;
        public static int bg_pill_red = 2131165311;
        public static int bg_shutter = 2131165312;
        public static int bg_topbar = 2131165313;
        public static int ic_back = 2131165328;
        public static int ic_gallery = 2131165337;
        public static int ic_home = 2131165338;
        public static int ic_mine = 2131165343;
        public static int ic_switch_cam = 2131165349;
        public static int img_splash = 2131165350;
        public static int sample_1 = 2131165423;
        public static int sample_2 = 2131165424;
        public static int sample_3 = 2131165425;
        public static int sample_4 = 2131165426;
        public static int sample_5 = 2131165427;
        public static int sample_6 = 2131165428;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_about = 2131230771;
        public static int action_mine = 2131230785;
        public static int action_tool = 2131230790;
        public static int appBar = 2131230803;
        public static int bar = 2131230811;
        public static int btnAction = 2131230823;
        public static int btnBack = 2131230824;
        public static int btnClose = 2131230825;
        public static int btnGrid = 2131230826;
        public static int btnQuit = 2131230827;
        public static int btnRetake = 2131230828;
        public static int btnSave = 2131230829;
        public static int btnShutter = 2131230830;
        public static int btnSkip = 2131230831;
        public static int btnStay = 2131230832;
        public static int btnSwitch = 2131230833;
        public static int btnTipAgree = 2131230834;
        public static int collapsing = 2131230858;
        public static int dots = 2131230896;
        public static int fabNote = 2131230922;
        public static int hud = 2131230958;
        public static int img = 2131230965;
        public static int imgPreview = 2131230966;
        public static int imgShot = 2131230967;
        public static int imgSplash = 2131230968;
        public static int levelView = 2131230985;
        public static int pager = 2131231090;
        public static int preview = 2131231107;
        public static int progress = 2131231108;
        public static int rowAbout = 2131231121;
        public static int rowAgreement = 2131231122;
        public static int rowPrivacy = 2131231123;
        public static int rvChips = 2131231125;
        public static int rvShowcase = 2131231126;
        public static int rvTimeline = 2131231127;
        public static int tips = 2131231220;
        public static int tipsOverlay = 2131231221;
        public static int toolbar = 2131231226;
        public static int tvAngles = 2131231238;
        public static int tvBadge = 2131231239;
        public static int tvBrand = 2131231240;
        public static int tvChip = 2131231241;
        public static int tvDate = 2131231242;
        public static int tvEmpty = 2131231243;
        public static int tvHint = 2131231244;
        public static int tvLiveStamp = 2131231245;
        public static int tvMemo = 2131231246;
        public static int tvName = 2131231247;
        public static int tvTime = 2131231248;
        public static int tvTitle = 2131231249;
        public static int tvVersion = 2131231250;
        public static int web = 2131231265;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_agreement_web = 2131427356;
        public static int activity_guide = 2131427357;
        public static int activity_level = 2131427358;
        public static int activity_main_host = 2131427359;
        public static int activity_resource_loading = 2131427360;
        public static int activity_settings = 2131427361;
        public static int activity_stamp_camera = 2131427362;
        public static int activity_stamp_preview = 2131427363;
        public static int dialog_exit_retain = 2131427380;
        public static int item_showcase_card = 2131427383;
        public static int item_timeline_chip = 2131427384;
        public static int item_timeline_chips = 2131427385;
        public static int item_timeline_date = 2131427386;
        public static int item_timeline_empty = 2131427387;
        public static int item_timeline_shot = 2131427388;
        public static int item_timeline_showcase = 2131427389;
        public static int page_guide_1 = 2131427447;
        public static int page_guide_2 = 2131427448;
        public static int page_guide_3 = 2131427449;
        public static int view_tips_overlay = 2131427454;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_suji_top = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int cam_capturing = 2131755051;
        public static int cam_grid = 2131755052;
        public static int cam_need_camera = 2131755053;
        public static int cam_shutter = 2131755054;
        public static int cam_switch = 2131755055;
        public static int exit_message = 2131755062;
        public static int exit_quit = 2131755063;
        public static int exit_stay = 2131755064;
        public static int exit_title = 2131755065;
        public static int guide_d1 = 2131755069;
        public static int guide_d2 = 2131755070;
        public static int guide_d3 = 2131755071;
        public static int guide_next = 2131755072;
        public static int guide_skip = 2131755073;
        public static int guide_start = 2131755074;
        public static int guide_t1 = 2131755075;
        public static int guide_t2 = 2131755076;
        public static int guide_t3 = 2131755077;
        public static int home_capture = 2131755079;
        public static int home_empty = 2131755080;
        public static int home_recent = 2131755081;
        public static int home_templates = 2131755082;
        public static int home_title = 2131755083;
        public static int loading_brand = 2131755086;
        public static int loading_hint = 2131755087;
        public static int loading_slogan = 2131755088;
        public static int mine_about = 2131755127;
        public static int mine_privacy_policy = 2131755128;
        public static int mine_project = 2131755129;
        public static int mine_taker = 2131755130;
        public static int mine_user_agreement = 2131755131;
        public static int mine_version = 2131755132;
        public static int preview_retake = 2131755200;
        public static int preview_save = 2131755201;
        public static int preview_save_fail = 2131755202;
        public static int preview_saved = 2131755203;
        public static int privacy_agree = 2131755204;
        public static int privacy_dialog_message = 2131755205;
        public static int privacy_disagree = 2131755206;
        public static int privacy_link_privacy = 2131755207;
        public static int privacy_link_terms = 2131755208;
        public static int privacy_title = 2131755209;
        public static int suji_badge_template = 2131755217;
        public static int suji_fab_note = 2131755218;
        public static int suji_feed_title = 2131755219;
        public static int suji_memo_placeholder = 2131755220;
        public static int suji_quick_templates = 2131755221;
        public static int suji_sample_date = 2131755222;
        public static int suji_showcase_title = 2131755223;
        public static int tab_gallery = 2131755224;
        public static int tab_home = 2131755225;
        public static int tab_mine = 2131755226;
        public static int tip_agree = 2131755227;
        public static int tip_camera = 2131755228;
        public static int tip_location = 2131755229;
        public static int tip_storage = 2131755230;
        public static int tip_title = 2131755231;
        public static int tool_level_entry = 2131755232;
        public static int tool_level_hint = 2131755233;
        public static int tool_level_ok = 2131755234;
        public static int tool_level_pitch = 2131755235;
        public static int tool_level_roll = 2131755236;
        public static int tool_level_title = 2131755237;
        public static int url_privacy = 2131755238;
        public static int url_terms = 2131755239;

        private string() {
        }
    }

    public static final class style {
        public static int MineDivider = 2131820854;
        public static int MineRow = 2131820855;
        public static int SectionLabel = 2131820887;
        public static int Theme_SuJi = 2131821172;
        public static int Theme_SuJi_Loading = 2131821173;
        public static int TipLine = 2131821288;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int file_paths = 2131951618;

        private xml() {
        }
    }
}
