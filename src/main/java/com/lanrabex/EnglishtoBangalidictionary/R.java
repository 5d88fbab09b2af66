package com.lanrabex.EnglishtoBangalidictionary;

public final class R {
    private R() {}

    public static final class attr {
        public static final int gnt_template_type = 2130903562;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int blue = 2131034146;
        public static final int blue_dark = 2131034147;
        public static final int colorAccent = 2131034164;
        public static final int colorPrimary = 2131034165;
        public static final int colorPrimaryDark = 2131034166;
        public static final int colorPrimaryLight = 2131034167;
        public static final int dark_grey = 2131034179;
        public static final int darkgray = 2131034180;
        public static final int grey = 2131034227;
        public static final int grey_dark = 2131034228;
        public static final int grey_light = 2131034229;
        public static final int light_gray = 2131034240;
        public static final int light_grey = 2131034241;
        public static final int orange = 2131034868;
        public static final int red = 2131034877;
        public static final int white = 2131034893;
        public static final int white_bg = 2131034894;

        private color() {}
    }

    public static final class dimen {
        public static final int gnt_ad_indicator_text_size = 2131100557;
        public static final int gnt_ad_indicator_top_margin = 2131100558;
        public static final int gnt_ad_indicator_width = 2131100559;
        public static final int gnt_default_margin = 2131100560;
        public static final int gnt_no_margin = 2131100561;
        public static final int gnt_no_size = 2131100562;
        public static final int gnt_text_size_large = 2131100563;
        public static final int gnt_text_size_small = 2131100564;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg = 2131165307;
        public static final int bg_button_simple = 2131165308;
        public static final int bg_white_border = 2131165309;
        public static final int book = 2131165310;
        public static final int btn_rate = 2131165319;
        public static final int button_bg = 2131165320;
        public static final int button_bg_blue = 2131165321;
        public static final int button_bg_border = 2131165322;
        public static final int button_bg_green = 2131165323;
        public static final int button_bg_orange = 2131165324;
        public static final int button_bg_red = 2131165325;
        public static final int circle_shape = 2131165326;
        public static final int copy = 2131165346;
        public static final int copy_icon_white = 2131165347;
        public static final int cursor_color = 2131165348;
        public static final int delete = 2131165349;
        public static final int delete_icon_white = 2131165350;
        public static final int fl_au = 2131165356;
        public static final int fl_bd = 2131165357;
        public static final int fl_ru = 2131165358;
        public static final int fl_us = 2131165359;
        public static final int gnt_outline_shape = 2131165360;
        public static final int gnt_rounded_corners_shape = 2131165361;
        public static final int gradient_bg = 2131165364;
        public static final int ic_about_grey = 2131165365;
        public static final int ic_accomodation = 2131165366;
        public static final int ic_arrow_down = 2131165368;
        public static final int ic_arrow_up = 2131165369;
        public static final int ic_back = 2131165370;
        public static final int ic_body_parts = 2131165371;
        public static final int ic_clear = 2131165372;
        public static final int ic_clock = 2131165374;
        public static final int ic_colors = 2131165376;
        public static final int ic_conversation = 2131165377;
        public static final int ic_copy = 2131165378;
        public static final int ic_countries = 2131165379;
        public static final int ic_dating = 2131165380;
        public static final int ic_directions = 2131165381;
        public static final int ic_down = 2131165382;
        public static final int ic_eating = 2131165383;
        public static final int ic_emergency = 2131165384;
        public static final int ic_family = 2131165385;
        public static final int ic_favorite = 2131165386;
        public static final int ic_favorite_border = 2131165387;
        public static final int ic_feeling = 2131165388;
        public static final int ic_greetings = 2131165389;
        public static final int ic_launcher_round = 2131165391;
        public static final int ic_more = 2131165395;
        public static final int ic_numbers = 2131165400;
        public static final int ic_occasion = 2131165401;
        public static final int ic_phrases = 2131165403;
        public static final int ic_privacy = 2131165404;
        public static final int ic_rate_us = 2131165405;
        public static final int ic_region = 2131165406;
        public static final int ic_settings = 2131165408;
        public static final int ic_share = 2131165409;
        public static final int ic_share_grey = 2131165410;
        public static final int ic_shoping = 2131165411;
        public static final int ic_speaker = 2131165412;
        public static final int ic_spk = 2131165413;
        public static final int ic_star = 2131165414;
        public static final int ic_star_border = 2131165415;
        public static final int ic_swap = 2131165416;
        public static final int ic_tourist = 2131165417;
        public static final int ic_transport = 2131165418;
        public static final int ic_twister = 2131165419;
        public static final int ic_vocab_main = 2131165420;
        public static final int line_divider = 2131165422;
        public static final int ovel_bg = 2131165494;
        public static final int quiz_bg = 2131165495;
        public static final int rate_h = 2131165496;
        public static final int rate_r = 2131165497;
        public static final int row_bottom = 2131165498;
        public static final int row_bottom_chat = 2131165499;
        public static final int row_top = 2131165500;
        public static final int row_top_chat = 2131165501;
        public static final int search_background = 2131165502;
        public static final int search_icon = 2131165503;
        public static final int selector_blue = 2131165504;
        public static final int selector_green = 2131165505;
        public static final int selector_orange = 2131165506;
        public static final int selector_red = 2131165507;
        public static final int share = 2131165508;
        public static final int speaker = 2131165509;
        public static final int splash_bg = 2131165510;
        public static final int star_empty_white = 2131165511;
        public static final int swap = 2131165512;
        public static final int text_color = 2131165514;
        public static final int translate = 2131165517;
        public static final int translator_bottom_bg = 2131165518;
        public static final int translator_top_bg = 2131165519;
        public static final int volume_icon_white = 2131165520;

        private drawable() {}
    }

    public static final class id {
        public static final int LinearparentId = 2131230725;
        public static final int adView = 2131230792;
        public static final int ad_lay = 2131230793;
        public static final int ad_notification_view = 2131230794;
        public static final int background = 2131230815;
        public static final int body = 2131230822;
        public static final int btnAccomodation = 2131230833;
        public static final int btnBodyParts = 2131230834;
        public static final int btnColors = 2131230835;
        public static final int btnConversation = 2131230836;
        public static final int btnCopySecond = 2131230837;
        public static final int btnCountries = 2131230838;
        public static final int btnDateTime = 2131230839;
        public static final int btnDating = 2131230840;
        public static final int btnDeleteFvrt = 2131230841;
        public static final int btnDeleteSecond = 2131230842;
        public static final int btnDirections = 2131230843;
        public static final int btnEatingOut = 2131230844;
        public static final int btnEmergency = 2131230845;
        public static final int btnFamily = 2131230846;
        public static final int btnFeeling = 2131230847;
        public static final int btnGreetings = 2131230848;
        public static final int btnNumbers = 2131230849;
        public static final int btnOcassion = 2131230850;
        public static final int btnPhrases = 2131230851;
        public static final int btnRegions = 2131230852;
        public static final int btnShareSecond = 2131230853;
        public static final int btnShoping = 2131230854;
        public static final int btnSpeakerSecond = 2131230855;
        public static final int btnSpeakingPractice = 2131230856;
        public static final int btnStarSecond = 2131230857;
        public static final int btnTounge = 2131230858;
        public static final int btnTourist = 2131230859;
        public static final int btnTransalate = 2131230860;
        public static final int btnTransport = 2131230861;
        public static final int btnTravel = 2131230862;
        public static final int btnVocabulary = 2131230863;
        public static final int btn_no = 2131230864;
        public static final int btn_rate = 2131230865;
        public static final int clear = 2131230884;
        public static final int content = 2131230895;
        public static final int copy = 2131230900;
        public static final int cta = 2131230904;
        public static final int drawer_layout = 2131230939;
        public static final int edSearch = 2131230945;
        public static final int edit_layout = 2131230947;
        public static final int edlay = 2131230949;
        public static final int firstImg = 2131230965;
        public static final int fromLanguage = 2131230976;
        public static final int from_lang_layout = 2131230977;
        public static final int header = 2131230994;
        public static final int headline = 2131230996;
        public static final int icon = 2131231002;
        public static final int imgExpend = 2131231009;
        public static final int imgFlag = 2131231010;
        public static final int imgFrom = 2131231011;
        public static final int imgSwape = 2131231012;
        public static final int input_edtxtv = 2131231017;
        public static final int input_text = 2131231018;
        public static final int ivBack = 2131231023;
        public static final int ivFavorite = 2131231024;
        public static final int iv_copy_eng = 2131231025;
        public static final int iv_copy_urdu = 2131231026;
        public static final int iv_speaker_eng = 2131231027;
        public static final int iv_speaker_urdu = 2131231028;
        public static final int lang_left = 2131231032;
        public static final int lang_right = 2131231033;
        public static final int leftMike = 2131231036;
        public static final int linearButton = 2131231043;
        public static final int linear_customrow = 2131231044;
        public static final int linear_first = 2131231045;
        public static final int linear_top = 2131231046;
        public static final int linearbuttons = 2131231047;
        public static final int llLeftBottom = 2131231050;
        public static final int llLeftTop = 2131231051;
        public static final int llRightBottom = 2131231052;
        public static final int llRightTop = 2131231053;
        public static final int ll_item_view_bottom = 2131231054;
        public static final int ll_item_view_top = 2131231055;
        public static final int lootieMic1 = 2131231056;
        public static final int lootieMic2 = 2131231057;
        public static final int lstFrom = 2131231059;
        public static final int lst_recent_lang = 2131231060;
        public static final int main_layout = 2131231062;
        public static final int mainlst_view = 2131231063;
        public static final int media_view = 2131231090;
        public static final int middle = 2131231092;
        public static final int my_template = 2131231125;
        public static final int myrecycler = 2131231126;
        public static final int myrecycler1 = 2131231127;
        public static final int myrecycler2 = 2131231128;
        public static final int native_ad_view = 2131231129;
        public static final int nav_about = 2131231130;
        public static final int nav_fav = 2131231131;
        public static final int nav_more = 2131231132;
        public static final int nav_privacy = 2131231133;
        public static final int nav_rate = 2131231134;
        public static final int nav_settings = 2131231135;
        public static final int nav_share = 2131231136;
        public static final int nav_view = 2131231137;
        public static final int primary = 2131231182;
        public static final int radLng = 2131231185;
        public static final int rating_bar = 2131231187;
        public static final int recycler_view = 2131231191;
        public static final int relativeUpDown = 2131231192;
        public static final int rightMike = 2131231197;
        public static final int row_two = 2131231203;
        public static final int rvConversations = 2131231204;
        public static final int rvSearchResult = 2131231205;
        public static final int secondImg = 2131231240;
        public static final int secondary = 2131231241;
        public static final int seprator = 2131231245;
        public static final int share = 2131231246;
        public static final int share_arabicWord = 2131231247;
        public static final int share_engword = 2131231248;
        public static final int speak = 2131231267;
        public static final int swape = 2131231291;
        public static final int text_keyboard_input = 2131231316;
        public static final int text_view = 2131231317;
        public static final int toLanguage = 2131231328;
        public static final int to_lang_layout = 2131231329;
        public static final int toolbar = 2131231331;
        public static final int translate_button = 2131231342;
        public static final int tvEnglish = 2131231344;
        public static final int tvEnglishL = 2131231345;
        public static final int tvEnglishR = 2131231346;
        public static final int tvNotFound = 2131231347;
        public static final int tvSpanish = 2131231348;
        public static final int tvSpanishL = 2131231349;
        public static final int tvSpanishR = 2131231350;
        public static final int tv_eng_word = 2131231351;
        public static final int tv_urdu_meaning = 2131231352;
        public static final int tv_word = 2131231353;
        public static final int txtFirstLng = 2131231354;
        public static final int txtWord = 2131231355;
        public static final int txtlang = 2131231356;
        public static final int txtmean = 2131231357;
        public static final int txtsecondLng = 2131231358;
        public static final int word_linear = 2131231378;

        private id() {}
    }

    public static final class layout {
        public static final int activity_about = 2131427356;
        public static final int activity_date_time_main = 2131427357;
        public static final int activity_dialog_phrases_detail = 2131427358;
        public static final int activity_dialogues_phrases_main = 2131427359;
        public static final int activity_dictionary = 2131427360;
        public static final int activity_dictionary_details = 2131427361;
        public static final int activity_english_conversation = 2131427362;
        public static final int activity_favorite = 2131427363;
        public static final int activity_history = 2131427364;
        public static final int activity_main = 2131427365;
        public static final int activity_select_lnf_from = 2131427366;
        public static final int activity_speaking_practice_main = 2131427367;
        public static final int activity_splash = 2131427368;
        public static final int activity_translator = 2131427369;
        public static final int activity_travel_main = 2131427370;
        public static final int activity_vocabulary_main = 2131427371;
        public static final int activity_with_in_app = 2131427372;
        public static final int app_bar_main = 2131427374;
        public static final int content_main = 2131427377;
        public static final int conversation_detail_row = 2131427378;
        public static final int custom_backpress_dialog = 2131427379;
        public static final int custom_row_favrt = 2131427381;
        public static final int custom_row_recent = 2131427382;
        public static final int custom_row_select_from = 2131427383;
        public static final int customtxt = 2131427384;
        public static final int dialog_processing_tts = 2131427400;
        public static final int dictionary_recycler_layout = 2131427401;
        public static final int gnt_medium_template_view = 2131427403;
        public static final int gnt_small_template_view = 2131427404;
        public static final int input_prompt_view = 2131427405;
        public static final int nav_header_main = 2131427457;
        public static final int phrases_detail_row = 2131427474;

        private layout() {}
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131558400;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;

        private mipmap() {}
    }

    public static final class string {
        public static final int about = 2131820571;
        public static final int about_us = 2131820572;
        public static final int admob_banner = 2131820573;
        public static final int admob_interstitial_id = 2131820574;
        public static final int admob_native = 2131820575;
        public static final int app_id = 2131820577;
        public static final int app_name = 2131820578;
        public static final int coming_soon = 2131820590;
        public static final int copied = 2131820609;
        public static final int copy_right = 2131820610;
        public static final int datetime = 2131820612;
        public static final int edit_text_hint = 2131820613;
        public static final int image = 2131820625;
        public static final int more_apps_link = 2131820668;
        public static final int navigation_drawer_close = 2131820734;
        public static final int navigation_drawer_open = 2131820735;
        public static final int no = 2131820736;
        public static final int noRecord = 2131820737;
        public static final int privacytext = 2131820758;
        public static final int recent = 2131820759;
        public static final int regions_and_towns = 2131820760;
        public static final int rights_reserved = 2131820761;
        public static final int save = 2131820769;
        public static final int share = 2131820774;
        public static final int speech_prompt = 2131820777;
        public static final int version = 2131820779;
        public static final int yes = 2131820781;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131886092;
        public static final int AppTheme_AppBarOverlay = 2131886093;
        public static final int AppTheme_Base = 2131886094;
        public static final int AppTheme_PopupOverlay = 2131886095;
        public static final int Toolbar_TitleText = 2131886821;
        public static final int Transparent = 2131886822;
        public static final int Widget_AppCompat_Button = 2131886834;

        private style() {}
    }

    public static final class styleable {
        public static final int TemplateView_gnt_template_type = 0;
        public static final int[] TemplateView = {R.attr.gnt_template_type};

        private styleable() {}
    }
}
