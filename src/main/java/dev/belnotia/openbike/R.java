package dev.belnotia.openbike;

public final class R {

    public static final class color {
        public static final int background = 2131034141;
        public static final int bright = 2131034146;
        public static final int cardBackground = 2131034157;
        public static final int gb_aqua = 2131034208;
        public static final int gb_aqua_var = 2131034209;
        public static final int gb_bg = 2131034210;
        public static final int gb_bg0 = 2131034211;
        public static final int gb_bg0_h = 2131034212;
        public static final int gb_bg0_s = 2131034213;
        public static final int gb_bg1 = 2131034214;
        public static final int gb_bg2 = 2131034215;
        public static final int gb_bg3 = 2131034216;
        public static final int gb_bg4 = 2131034217;
        public static final int gb_blue = 2131034218;
        public static final int gb_blue_var = 2131034219;
        public static final int gb_fg = 2131034220;
        public static final int gb_fg0 = 2131034221;
        public static final int gb_fg1 = 2131034222;
        public static final int gb_fg2 = 2131034223;
        public static final int gb_fg3 = 2131034224;
        public static final int gb_fg4 = 2131034225;
        public static final int gb_gray = 2131034226;
        public static final int gb_gray_var = 2131034227;
        public static final int gb_green = 2131034228;
        public static final int gb_green_var = 2131034229;
        public static final int gb_orange = 2131034230;
        public static final int gb_orange_var = 2131034231;
        public static final int gb_purple = 2131034232;
        public static final int gb_purple_var = 2131034233;
        public static final int gb_red = 2131034234;
        public static final int gb_red_var = 2131034235;
        public static final int gb_yellow = 2131034236;
        public static final int gb_yellow_var = 2131034237;
        public static final int onPrimary = 2131034865;
        public static final int primary = 2131034866;
        public static final int primaryVariant = 2131034867;
        public static final int statusBarBackground = 2131034882;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int appbar_padding = 2131099731;
        public static final int appbar_padding_top = 2131099732;
        public static final int fab_margin = 2131099796;
        public static final int nav_header_height = 2131100405;
        public static final int nav_header_vertical_spacing = 2131100406;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_baseline_account_circle_24 = 2131165319;
        public static final int ic_baseline_add_24 = 2131165320;
        public static final int ic_baseline_edit_location_24 = 2131165321;
        public static final int ic_baseline_logout_32 = 2131165322;
        public static final int ic_baseline_pedal_bike_24 = 2131165323;
        public static final int ic_baseline_settings_24 = 2131165324;
        public static final int ic_launcher_background = 2131165338;
        public static final int ic_launcher_foreground = 2131165339;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bookmarked_stations = 2131230813;
        public static final int bottom_app_bar = 2131230817;
        public static final int button_bookmark_station = 2131230822;
        public static final int button_rent_bike = 2131230823;
        public static final int button_sign_in = 2131230824;
        public static final int code_scanner_view = 2131230846;
        public static final int constraint_layout_nav_header = 2131230851;
        public static final int coordinatorLayout = 2131230858;
        public static final int drawerLayout = 2131230894;
        public static final int drawer_loginkey = 2131230895;
        public static final int drawer_loginkey_label = 2131230896;
        public static final int drawer_mobile = 2131230897;
        public static final int drawer_mobile_label = 2131230898;
        public static final int drawer_screenname = 2131230899;
        public static final int drawer_version = 2131230900;
        public static final int edit_text_phone = 2131230908;
        public static final int edit_text_pin = 2131230909;
        public static final int edit_station_id = 2131230910;
        public static final int fab = 2131230919;
        public static final int linearLayout2 = 2131230976;
        public static final int linear_layout_login = 2131230977;
        public static final int linear_layout_open_rentals_header = 2131230978;
        public static final int login_logo = 2131230981;
        public static final int login_text = 2131230982;
        public static final int nav_logout_group = 2131231043;
        public static final int nav_logout_item = 2131231044;
        public static final int navigation_view = 2131231052;
        public static final int placeholder_bookmarked_stations = 2131231082;
        public static final int placeholder_open_rentals = 2131231083;
        public static final int recycler_bookmarked_stations = 2131231093;
        public static final int recycler_open_rentals = 2131231094;
        public static final int rentBikeIDWrapper = 2131231095;
        public static final int rental_details_button_bookmark_station = 2131231096;
        public static final int rental_details_button_open_lock = 2131231097;
        public static final int rental_details_commands_grid = 2131231098;
        public static final int rental_details_details_bike_id = 2131231099;
        public static final int rental_details_details_city_id = 2131231100;
        public static final int rental_details_details_city_name = 2131231101;
        public static final int rental_details_details_grid = 2131231102;
        public static final int rental_details_details_id = 2131231103;
        public static final int rental_details_details_lock_code = 2131231104;
        public static final int rental_details_details_start_station_address = 2131231105;
        public static final int rental_details_details_start_station_id = 2131231106;
        public static final int rental_details_details_start_time = 2131231107;
        public static final int settings = 2131231152;
        public static final int textScanQRCodeOrEnterBikeIDPrompt = 2131231208;
        public static final int textView_bookmarked_station_address = 2131231213;
        public static final int textView_bookmarked_station_id = 2131231214;
        public static final int text_bike_id = 2131231215;
        public static final int text_bookmarked_stations = 2131231216;
        public static final int text_current_bikes = 2131231217;
        public static final int text_available_bikes = 2131231218;
        public static final int text_station_id = 2131231219;
        public static final int text_station_name = 2131231220;
        public static final int text_open_rentals_count = 2131231221;
        public static final int text_rent_bike_id = 2131231222;
        public static final int text_start_place_name = 2131231223;
        public static final int text_start_place_name_label = 2131231224;
        public static final int text_start_time = 2131231225;
        public static final int text_start_time_label = 2131231226;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_bookmark_station = 2131427355;
        public static final int activity_login = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_rent = 2131427358;
        public static final int activity_rental_details = 2131427359;
        public static final int item_bookmarked_station = 2131427376;
        public static final int item_open_rental = 2131427377;
        public static final int nav_header = 2131427429;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_menu = 2131558400;
        public static final int nav_bar_items = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_background = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int PREF_LOGINKEY = 2131755008;
        public static final int PREF_MOBILE = 2131755009;
        public static final int PREF_SCREEN_NAME = 2131755010;
        public static final int action_rent_bike = 2131755038;
        public static final int action_settings = 2131755039;
        public static final int action_sign_in = 2131755040;
        public static final int api_get_places = 2131755041;
        public static final int api_base = 2131755042;
        public static final int api_get_open_rentals = 2131755043;
        public static final int api_login = 2131755044;
        public static final int api_open_lock = 2131755045;
        public static final int api_rent = 2131755046;
        public static final int api_request_failed = 2131755047;
        public static final int apikey = 2131755048;
        public static final int app_name = 2131755049;
        public static final int bookmarked_stations_placeholder = 2131755051;
        public static final int button_rent = 2131755058;
        public static final int desc_button_rent = 2131755070;
        public static final int drawer_loginkey_label = 2131755071;
        public static final int error_field_required = 2131755073;
        public static final int image_description_openbike_logo = 2131755080;
        public static final int login_failed = 2131755082;
        public static final int login_help_text = 2131755083;
        public static final int login_success = 2131755084;
        public static final int login_unknown_error = 2131755085;
        public static final int mm_bookmarked_stations = 2131755123;
        public static final int mm_current_bikes = 2131755124;
        public static final int mm_settings = 2131755125;
        public static final int mobile_label = 2131755126;
        public static final int nav_close_drawer = 2131755189;
        public static final int nav_drawer_version = 2131755190;
        public static final int nav_loginkey = 2131755191;
        public static final int nav_logout = 2131755192;
        public static final int nav_mobile = 2131755193;
        public static final int nav_open_drawer = 2131755194;
        public static final int nav_screenname = 2131755195;
        public static final int navigation_drawer_close = 2131755196;
        public static final int navigation_drawer_open = 2131755197;
        public static final int open_rental_count = 2131755198;
        public static final int open_rental_id_label = 2131755199;
        public static final int open_rental_placeholder = 2131755200;
        public static final int open_rental_start_place_name_label = 2131755201;
        public static final int open_rental_start_time_label = 2131755202;
        public static final int network_check_address = 2131755203;
        public static final int prompt_phone = 2131755208;
        public static final int prompt_pin = 2131755209;
        public static final int rent_bad_qr_code = 2131755210;
        public static final int rent_bike_id = 2131755211;
        public static final int rent_scan_or_enter_bike_id_prompt = 2131755212;
        public static final int rental_details_button_bookmark_station = 2131755213;
        public static final int rental_details_button_open_lock = 2131755214;
        public static final int rental_details_commands = 2131755215;
        public static final int rental_details_title = 2131755216;
        public static final int title_activity_nav_drawer = 2131755224;
        public static final int warn_invalid_bikeid = 2131755225;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_OpenBike = 2131821160;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    private R() {
    }
}
