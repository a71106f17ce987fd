package aldelio.frontback.camera;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int coloracent = 2131034163;
        public static final int gra = 2131034238;
        public static final int native_ad_tag_bg = 2131034892;
        public static final int native_ad_tag_text = 2131034893;
        public static final int native_bg_color = 2131034894;
        public static final int native_button_color = 2131034895;
        public static final int native_button_text_color = 2131034896;
        public static final int native_text_color_app_name = 2131034897;
        public static final int native_text_color_body = 2131034898;
        public static final int native_text_color_title = 2131034899;
        public static final int purple_200 = 2131034911;
        public static final int purple_500 = 2131034912;
        public static final int purple_700 = 2131034913;
        public static final int shimmer_color = 2131034920;
        public static final int teal_200 = 2131034927;
        public static final int teal_700 = 2131034928;
        public static final int transparent = 2131034931;
        public static final int white = 2131034957;

        private color() {
        }
    }

    public static final class drawable {
        public static final int add_txt_dialog = 2131165304;
        public static final int addtext_pressed = 2131165305;
        public static final int addtext_unpressed = 2131165306;
        public static final int arabic_lan = 2131165317;
        public static final int back_press = 2131165320;
        public static final int back_pressed_t = 2131165321;
        public static final int back_unpress = 2131165322;
        public static final int back_unpressed_t = 2131165323;
        public static final int bg = 2131165324;
        public static final int bruch__select = 2131165327;
        public static final int bruch__unselect = 2131165328;
        public static final int brush_size = 2131165329;
        public static final int brush_size_press = 2131165330;
        public static final int brush_size_pressed = 2131165331;
        public static final int brush_size_unpressed = 2131165332;
        public static final int brushdeleteshot = 2131165333;
        public static final int brushsizeshot = 2131165334;
        public static final int camera_button = 2131165343;
        public static final int camera_button_press = 2131165344;
        public static final int camera_mask = 2131165345;
        public static final int camera_mask_half = 2131165346;
        public static final int camera_press = 2131165347;
        public static final int camera_unpress = 2131165348;
        public static final int chinese_lan = 2131165351;
        public static final int color__select = 2131165352;
        public static final int color__unselect = 2131165353;
        public static final int color_pressed = 2131165354;
        public static final int color_unpressed = 2131165355;
        public static final int colorshot = 2131165356;
        public static final int creation_press = 2131165399;
        public static final int creation_unpress = 2131165400;
        public static final int crop_pressed = 2131165401;
        public static final int crop_unpressed = 2131165402;
        public static final int crop_unselect = 2131165403;
        public static final int crop_unselect_press = 2131165404;
        public static final int delete = 2131165407;
        public static final int delete_bg = 2131165408;
        public static final int delete_btn_press = 2131165409;
        public static final int delete_btn_unpress = 2131165410;
        public static final int delete_press = 2131165411;
        public static final int delete_pressed = 2131165412;
        public static final int delete_unpress = 2131165413;
        public static final int delete_unpressed = 2131165414;
        public static final int dialog_bg = 2131165420;
        public static final int digit_brush_size = 2131165421;
        public static final int dutch_lan = 2131165422;
        public static final int edit = 2131165423;
        public static final int edit_footer_bg = 2131165424;
        public static final int edit_press = 2131165425;
        public static final int edit_select = 2131165426;
        public static final int edit_unselect = 2131165427;
        public static final int effect_add_text = 2131165428;
        public static final int effect_back_t = 2131165429;
        public static final int effect_camera = 2131165430;
        public static final int effect_creation = 2131165431;
        public static final int effect_crop = 2131165432;
        public static final int effect_delete = 2131165433;
        public static final int effect_delete_btn = 2131165434;
        public static final int effect_done = 2131165435;
        public static final int effect_edit = 2131165436;
        public static final int effect_filter_text = 2131165437;
        public static final int effect_gallery = 2131165438;
        public static final int effect_keyboard = 2131165439;
        public static final int effect_language = 2131165440;
        public static final int effect_language_selection = 2131165441;
        public static final int effect_next_color = 2131165442;
        public static final int effect_ok = 2131165443;
        public static final int effect_privacy = 2131165444;
        public static final int effect_save = 2131165445;
        public static final int effect_select_language_main = 2131165446;
        public static final int effect_share = 2131165447;
        public static final int effect_video_start = 2131165448;
        public static final int eng_lan = 2131165449;
        public static final int f10_selected = 2131165450;
        public static final int f10_unselected = 2131165451;
        public static final int f11_selected = 2131165452;
        public static final int f11_unselected = 2131165453;
        public static final int f12_selected = 2131165454;
        public static final int f12_unselected = 2131165455;
        public static final int f13_selected = 2131165456;
        public static final int f13_unselected = 2131165457;
        public static final int f14_selected = 2131165458;
        public static final int f14_unselected = 2131165459;
        public static final int f1_selected = 2131165460;
        public static final int f1_unselected = 2131165461;
        public static final int f2_selected = 2131165462;
        public static final int f2_unselected = 2131165463;
        public static final int f3_selected = 2131165464;
        public static final int f3_unselected = 2131165465;
        public static final int f4_selected = 2131165466;
        public static final int f4_unselected = 2131165467;
        public static final int f5_selected = 2131165468;
        public static final int f5_unselected = 2131165469;
        public static final int f6_selected = 2131165470;
        public static final int f6_unselected = 2131165471;
        public static final int f7_selected = 2131165472;
        public static final int f7_unselected = 2131165473;
        public static final int f8_selected = 2131165474;
        public static final int f8_unselected = 2131165475;
        public static final int f9_selected = 2131165476;
        public static final int f9_unselected = 2131165477;
        public static final int fill = 2131165478;
        public static final int filter = 2131165479;
        public static final int filter_press = 2131165480;
        public static final int filter_pressed = 2131165481;
        public static final int filter_unpressed = 2131165482;
        public static final int footerbg = 2131165483;
        public static final int french_lan = 2131165484;
        public static final int gallery = 2131165485;
        public static final int gallery_press = 2131165486;
        public static final int german_lan = 2131165487;
        public static final int header = 2131165490;
        public static final int hindi_lan = 2131165491;
        public static final int ic_launcher_background = 2131165496;
        public static final int ic_launcher_foreground = 2131165497;
        public static final int indicator_1 = 2131165506;
        public static final int indicator_2 = 2131165507;
        public static final int indicator_3 = 2131165508;
        public static final int indonesian_lan = 2131165509;
        public static final int intro_bg = 2131165510;
        public static final int intro_logo_1 = 2131165511;
        public static final int intro_logo_2 = 2131165512;
        public static final int intro_logo_3 = 2131165513;
        public static final int italian_lan = 2131165514;
        public static final int japanese_lan = 2131165515;
        public static final int keyboard = 2131165516;
        public static final int keyboard_press = 2131165517;
        public static final int korean_lan = 2131165518;
        public static final int lan_select = 2131165519;
        public static final int lan_unselect = 2131165520;
        public static final int lang_bg = 2131165521;
        public static final int lang_kk = 2131165522;
        public static final int language_1 = 2131165523;
        public static final int language_2_press = 2131165524;
        public static final int language_bg = 2131165525;
        public static final int main_bg = 2131165537;
        public static final int main_logo = 2131165538;
        public static final int malaysian_lan = 2131165539;
        public static final int no_data_logo = 2131165597;
        public static final int none_selected = 2131165598;
        public static final int none_unselected = 2131165599;
        public static final int ok = 2131165614;
        public static final int ok_press = 2131165615;
        public static final int portuguese_lan = 2131165616;
        public static final int premium_btn_press = 2131165617;
        public static final int premium_btn_unpress = 2131165618;
        public static final int premium_gif = 2131165619;
        public static final int premium_small_img = 2131165620;
        public static final int preview_footer = 2131165621;
        public static final int privacy = 2131165622;
        public static final int privacy_press = 2131165623;
        public static final int progress_bar = 2131165624;
        public static final int punjabi_lan = 2131165625;
        public static final int right = 2131165626;
        public static final int right_press = 2131165627;
        public static final int russian_lan = 2131165634;
        public static final int save = 2131165635;
        public static final int save_press = 2131165636;
        public static final int seek_bar = 2131165642;
        public static final int select_plan_sub = 2131165643;
        public static final int selected = 2131165644;
        public static final int share = 2131165645;
        public static final int share_press = 2131165646;
        public static final int size_bg = 2131165647;
        public static final int size_pressed = 2131165648;
        public static final int size_unpressed = 2131165649;
        public static final int spanish_lan = 2131165650;
        public static final int splash_bg = 2131165651;
        public static final int style_pressed = 2131165652;
        public static final int style_unpressed = 2131165653;
        public static final int sub_btn_state = 2131165654;
        public static final int sub_cancle_state = 2131165655;
        public static final int sub_close_dilaog_state = 2131165656;
        public static final int sub_dialog_bg = 2131165657;
        public static final int sub_dialog_close = 2131165658;
        public static final int sub_dialog_close_press = 2131165659;
        public static final int subbg = 2131165660;
        public static final int subcancle_press = 2131165661;
        public static final int subcancle_unpress = 2131165662;
        public static final int swip = 2131165663;
        public static final int tap = 2131165664;
        public static final int text__select = 2131165666;
        public static final int text__unselect = 2131165667;
        public static final int text_press_unpress = 2131165668;
        public static final int text_select_bg = 2131165669;
        public static final int text_underline = 2131165670;
        public static final int thai_lan = 2131165671;
        public static final int thumb = 2131165672;
        public static final int turkish_lan = 2131165675;
        public static final int txt_underline = 2131165676;
        public static final int unfill = 2131165694;
        public static final int unselect_plan_sub = 2131165695;
        public static final int video_start_pressed = 2131165696;
        public static final int video_start_unpressed = 2131165697;
        public static final int vietnamese_lan = 2131165698;

        private drawable() {
        }
    }

    public static final class font {
        public static final int inter_bold = 2131230720;
        public static final int inter_medium = 2131230721;
        public static final int inter_regular = 2131230722;
        public static final int inter_semibold = 2131230723;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_advertiser = 2131296329;
        public static final int ad_attribution = 2131296330;
        public static final int ad_body = 2131296331;
        public static final int ad_call_to_action = 2131296332;
        public static final int ad_headline = 2131296333;
        public static final int ad_icon = 2131296334;
        public static final int ad_media = 2131296335;
        public static final int ad_stars = 2131296336;
        public static final int ad_view = 2131296337;
        public static final int ad_view_container = 2131296338;
        public static final int admob_background = 2131296342;
        public static final int ads_lay = 2131296343;
        public static final int back = 2131296375;
        public static final int backFL = 2131296376;
        public static final int bottom_bar_edit = 2131296384;
        public static final int brushDrawingView = 2131296396;
        public static final int brush_size_dialog_parent = 2131296397;
        public static final int btnAddText = 2131296398;
        public static final int btnBrush = 2131296399;
        public static final int btnBrushSize = 2131296400;
        public static final int btnColorPicker = 2131296401;
        public static final int btnDelete = 2131296402;
        public static final int btnDelete2 = 2131296403;
        public static final int btnFilter = 2131296404;
        public static final int btnKeybroad = 2131296405;
        public static final int btn_card = 2131296406;
        public static final int btn_next = 2131296407;
        public static final int butn_purchase = 2131296408;
        public static final int button_ll = 2131296411;
        public static final int camera = 2131296414;
        public static final int cameraBack = 2131296417;
        public static final int cameraFront = 2131296418;
        public static final int capture = 2131296421;
        public static final int center_btn = 2131296426;
        public static final int center_lay = 2131296428;
        public static final int close = 2131296441;
        public static final int close_dialog = 2131296442;
        public static final int constraintAds = 2131296460;
        public static final int creation = 2131296472;
        public static final int crop = 2131296473;
        public static final int delete = 2131296485;
        public static final int deleteViewEdit = 2131296486;
        public static final int divider = 2131296504;
        public static final int done = 2131296506;
        public static final int ed_txt_rl = 2131296523;
        public static final int edit = 2131296525;
        public static final int effect = 2131296527;
        public static final int et_input = 2131296535;
        public static final int fb_background = 2131296541;
        public static final int fil1 = 2131296542;
        public static final int fil10 = 2131296543;
        public static final int fil11 = 2131296544;
        public static final int fil12 = 2131296545;
        public static final int fil13 = 2131296546;
        public static final int fil14 = 2131296547;
        public static final int fil15 = 2131296548;
        public static final int fil2 = 2131296549;
        public static final int fil3 = 2131296550;
        public static final int fil4 = 2131296551;
        public static final int fil5 = 2131296552;
        public static final int fil6 = 2131296553;
        public static final int fil7 = 2131296554;
        public static final int fil8 = 2131296555;
        public static final int fil9 = 2131296556;
        public static final int filter_nor = 2131296563;
        public static final int filters_view = 2131296564;
        public static final int flNativeAds = 2131296571;
        public static final int fontokshot = 2131296577;
        public static final int footer = 2131296578;
        public static final int footer_txt = 2131296579;
        public static final int frontFL = 2131296583;
        public static final int fullScreenRl = 2131296585;
        public static final int header = 2131296606;
        public static final int iap = 2131296613;
        public static final int img = 2131296626;
        public static final int imvEditPhoto = 2131296628;
        public static final int indicator_img = 2131296632;
        public static final int introGuidRl = 2131296635;
        public static final int intro_description = 2131296636;
        public static final int intro_img = 2131296637;
        public static final int intro_title = 2131296638;
        public static final int ivDelete = 2131296643;
        public static final int ivEdit = 2131296644;
        public static final int ivShare = 2131296645;
        public static final int lan_layout = 2131296650;
        public static final int language = 2131296651;
        public static final int language_image = 2131296652;
        public static final int language_recycle = 2131296653;
        public static final int line = 2131296664;
        public static final int ll1 = 2131296670;
        public static final int ll3 = 2131296671;
        public static final int logoRl = 2131296672;
        public static final int lottie = 2131296673;
        public static final int mainBigNative = 2131296676;
        public static final int mainLl = 2131296677;
        public static final int mainNative = 2131296678;
        public static final int mainNativeFull = 2131296679;
        public static final int mainRl = 2131296680;
        public static final int main_layout = 2131296681;
        public static final int main_logo = 2131296682;
        public static final int main_txt = 2131296683;
        public static final int mainbanner = 2131296684;
        public static final int month_lay = 2131296719;
        public static final int monthprice = 2131296725;
        public static final int monthtxt = 2131296726;
        public static final int my_layout = 2131296752;
        public static final int name = 2131296753;
        public static final int nativeView1 = 2131296754;
        public static final int native_ad_body = 2131296755;
        public static final int native_ad_call_to_action = 2131296756;
        public static final int native_ad_icon = 2131296757;
        public static final int native_ad_layout = 2131296758;
        public static final int native_ad_media = 2131296759;
        public static final int native_ad_social_context = 2131296760;
        public static final int native_ad_title = 2131296761;
        public static final int no = 2131296773;
        public static final int noData = 2131296774;
        public static final int parentEditView = 2131296811;
        public static final int photo_editor_sdk_text_tv = 2131296820;
        public static final int policy = 2131296823;
        public static final int preview = 2131296827;
        public static final int previewBack = 2131296828;
        public static final int previewFront = 2131296829;
        public static final int privacy_lay = 2131296830;
        public static final int progress_horizontal = 2131296833;
        public static final int purchase = 2131296834;
        public static final int recyclerView = 2131296839;
        public static final int rely = 2131296840;
        public static final int rl_brush = 2131296850;
        public static final int rl_main = 2131296851;
        public static final int rl_main_f = 2131296852;
        public static final int rl_option = 2131296853;
        public static final int rl_text = 2131296854;
        public static final int rlback = 2131296855;
        public static final int rv_font = 2131296859;
        public static final int save = 2131296860;
        public static final int screen_viewpager = 2131296867;
        public static final int scrolls = 2131296873;
        public static final int seekbarSize = 2131296884;
        public static final int select = 2131296885;
        public static final int selectHand = 2131296886;
        public static final int selected = 2131296888;
        public static final int share = 2131296890;
        public static final int shimmerEffect = 2131296893;
        public static final int star_lay = 2131296921;
        public static final int sub_dialog = 2131296935;
        public static final int sub_logo = 2131296936;
        public static final int swipeImage = 2131296943;
        public static final int termas_lay = 2131296960;
        public static final int textView = 2131296968;
        public static final int title = 2131296984;
        public static final int top_bar = 2131296992;
        public static final int top_layout = 2131296993;
        public static final int topbar_edit = 2131296995;
        public static final int tvCurrentSize = 2131297006;
        public static final int tv_font = 2131297007;
        public static final int txt1 = 2131297008;
        public static final int txtmonth = 2131297009;
        public static final int txtweek = 2131297010;
        public static final int txtyear = 2131297011;
        public static final int use_lay = 2131297021;
        public static final int web = 2131297033;
        public static final int week_lay = 2131297034;
        public static final int weekprice = 2131297035;
        public static final int weektxt = 2131297036;
        public static final int year_lay = 2131297051;
        public static final int yearprice = 2131297052;
        public static final int yeartxt = 2131297053;
        public static final int yes = 2131297054;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_camera = 2131492892;
        public static final int activity_creation = 2131492893;
        public static final int activity_crop = 2131492894;
        public static final int activity_edit = 2131492895;
        public static final int activity_in_app_purchase = 2131492896;
        public static final int activity_intro = 2131492897;
        public static final int activity_language = 2131492898;
        public static final int activity_preview = 2131492899;
        public static final int activity_privacy_policy = 2131492900;
        public static final int activity_splash = 2131492901;
        public static final int activity_start = 2131492902;
        public static final int adapter_intro = 2131492903;
        public static final int add_text_dialog = 2131492904;
        public static final int banner_layout = 2131492908;
        public static final int brush_size_change_layout = 2131492911;
        public static final int creation_adapter = 2131492921;
        public static final int delete_dialog = 2131492923;
        public static final int filter_list = 2131492940;
        public static final int item_font = 2131492941;
        public static final int language_layout = 2131492942;
        public static final int main_big_native = 2131492948;
        public static final int main_full_native = 2131492949;
        public static final int main_small_native = 2131492950;
        public static final int native_admob_big = 2131493003;
        public static final int native_admob_full = 2131493004;
        public static final int native_admob_small = 2131493005;
        public static final int native_shimmer_big = 2131493006;
        public static final int native_shimmer_full = 2131493007;
        public static final int native_shimmer_small = 2131493008;
        public static final int photo_editor = 2131493025;
        public static final int purchase_dilaog = 2131493026;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_background = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int camera = 2131820544;
        public static final int premium = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static final int add_text = 2131886107;
        public static final int add_text_dialog_toast_1 = 2131886108;
        public static final int already_purchase = 2131886109;
        public static final int app_name = 2131886111;
        public static final int are_you_sure_you_want_to_delete_this_item = 2131886113;
        public static final int brush_size = 2131886120;
        public static final int camera = 2131886121;
        public static final int check_network_connection = 2131886148;
        public static final int choose_language = 2131886149;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886151;
        public static final int contain_ads = 2131886193;
        public static final int creation = 2131886195;
        public static final int delete = 2131886196;
        public static final int done = 2131886197;
        public static final int double_click_to_exit = 2131886198;
        public static final int dual_camera = 2131886199;
        public static final int dual_camera_1 = 2131886200;
        public static final int dual_camera_front_back_camera = 2131886201;
        public static final int edit = 2131886202;
        public static final int edit_toast_1 = 2131886203;
        public static final int edit_toast_2 = 2131886204;
        public static final int front_back_camera = 2131886214;
        public static final int fullAppId = 2131886215;
        public static final int gcl_41 = 2131886216;
        public static final int gcm_defaultSenderId = 2131886217;
        public static final int go_premium = 2131886218;
        public static final int google_api_key = 2131886219;
        public static final int google_app_id = 2131886220;
        public static final int google_crash_reporting_api_key = 2131886221;
        public static final int google_play_subscription = 2131886222;
        public static final int google_storage_bucket = 2131886223;
        public static final int input_your_text_here = 2131886226;
        public static final int intro_1 = 2131886227;
        public static final int intro_2 = 2131886228;
        public static final int intro_3 = 2131886229;
        public static final int intro_sub_1 = 2131886230;
        public static final int intro_sub_2 = 2131886231;
        public static final int intro_sub_3 = 2131886232;
        public static final int join_premium_to_enjoy_unlimited_n_exciting_features = 2131886234;
        public static final int month = 2131886274;
        public static final int months = 2131886275;
        public static final int next = 2131886341;
        public static final int no = 2131886342;
        public static final int no_data_found = 2131886343;
        public static final int ok = 2131886355;
        public static final int per_3_months = 2131886361;
        public static final int per_month = 2131886362;
        public static final int per_week = 2131886363;
        public static final int please_select_any_plan = 2131886364;
        public static final int premium = 2131886365;
        public static final int preview = 2131886366;
        public static final int preview_toast_1 = 2131886367;
        public static final int privacy_policy = 2131886368;
        public static final int privacy_policy5 = 2131886369;
        public static final int privacy_policy_1 = 2131886370;
        public static final int project_id = 2131886371;
        public static final int purchase = 2131886372;
        public static final int share = 2131886384;
        public static final int showing_ads = 2131886385;
        public static final int start_toast_1 = 2131886388;
        public static final int teteteeeee = 2131886390;
        public static final int try_again = 2131886391;
        public static final int ttrtr = 2131886392;
        public static final int txt1 = 2131886393;
        public static final int use_the_basic_version = 2131886402;
        public static final int week = 2131886404;
        public static final int yes = 2131886405;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogAnimation = 2131951906;
        public static final int RatingBar = 2131951955;
        public static final int Theme_DualCamera = 2131952188;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Test = 2131952226;
        public static final int Theme_Transparent = 2131952266;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082690;
        public static final int network_security_config = 2132082694;
        public static final int provider_paths = 2132082695;
        public static final int remote_config_defaults = 2132082696;

        private xml() {
        }
    }

    private R() {
    }
}
