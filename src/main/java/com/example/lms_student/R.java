package com.example.lms_student;

/**
 * Application-specific resources (ids, layouts, drawables, strings, etc.).
 */
public final class R {
    private R() {
    }

    public final static class array {
        private array() {
        }

        public static int languages = 0x7f030000;
    }

    public final static class color {
        private color() {
        }

        public static int bg_category_blue = 0x7f060021;
        public static int bg_category_green = 0x7f060022;
        public static int bg_category_orange = 0x7f060023;
        public static int bg_category_pink = 0x7f060024;
        public static int bg_category_purple = 0x7f060025;
        public static int bg_category_yellow = 0x7f060026;
        public static int black = 0x7f060027;
        public static int light_gray = 0x7f060071;
        public static int primary = 0x7f060303;
        public static int purple_200 = 0x7f06030c;
        public static int purple_500 = 0x7f06030d;
        public static int purple_700 = 0x7f06030e;
        public static int teal_200 = 0x7f06031b;
        public static int teal_700 = 0x7f06031c;
        public static int text_gray = 0x7f06031d;
        public static int white = 0x7f060320;
    }

    public final static class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 0x7f070051;
        public static int activity_vertical_margin = 0x7f070052;
        public static int fab_margin = 0x7f070092;
        public static int nav_header_height = 0x7f07030f;
        public static int nav_header_vertical_spacing = 0x7f070310;
    }

    public final static class drawable {
        private drawable() {
        }

        public static int avatar = 0x7f080077;
        public static int bg_button_rounded = 0x7f08007a;
        public static int bg_card_image_rounded = 0x7f08007b;
        public static int bg_card_rounded = 0x7f08007c;
        public static int bg_category_blue = 0x7f08007d;
        public static int bg_category_green = 0x7f08007e;
        public static int bg_category_orange = 0x7f08007f;
        public static int bg_category_pink = 0x7f080080;
        public static int bg_category_purple = 0x7f080081;
        public static int bg_category_yellow = 0x7f080082;
        public static int bg_chip = 0x7f080083;
        public static int bg_circle_white = 0x7f080084;
        public static int bg_disabled_input = 0x7f080085;
        public static int bg_edittext = 0x7f080086;
        public static int bg_gradient_top = 0x7f080087;
        public static int bg_gray_edittext = 0x7f080088;
        public static int bg_input = 0x7f080089;
        public static int bg_input_rounded = 0x7f08008a;
        public static int bg_overlay_dark = 0x7f08008b;
        public static int bg_semester_badge = 0x7f08008c;
        public static int bg_spinner_border = 0x7f08008d;
        public static int bg_study_count = 0x7f08008e;
        public static int bg_title_badge = 0x7f08008f;
        public static int border_box = 0x7f080090;
        public static int bottom_line = 0x7f080091;
        public static int card_image = 0x7f08009a;
        public static int ic_arrow_back_24 = 0x7f0800b7;
        public static int ic_arrow_drop_down = 0x7f0800b9;
        public static int ic_assignment = 0x7f0800ba;
        public static int ic_book = 0x7f0800bb;
        public static int ic_bookmark = 0x7f0800bc;
        public static int ic_broad = 0x7f0800bd;
        public static int ic_calendar = 0x7f0800be;
        public static int ic_calender = 0x7f0800bf;
        public static int ic_category = 0x7f0800c6;
        public static int ic_course = 0x7f0800c9;
        public static int ic_dashboard_black_24dp = 0x7f0800ca;
        public static int ic_details = 0x7f0800cb;
        public static int ic_document = 0x7f0800cc;
        public static int ic_download = 0x7f0800cd;
        public static int ic_edit = 0x7f0800ce;
        public static int ic_eye_close = 0x7f0800cf;
        public static int ic_eye_open = 0x7f0800d0;
        public static int ic_home_black_24dp = 0x7f0800d1;
        public static int ic_launcher_background = 0x7f0800d3;
        public static int ic_launcher_foreground = 0x7f0800d4;
        public static int ic_link = 0x7f0800d5;
        public static int ic_logo = 0x7f0800d6;
        public static int ic_logo1 = 0x7f0800d7;
        public static int ic_logo2 = 0x7f0800d8;
        public static int ic_logout = 0x7f0800d9;
        public static int ic_mcq = 0x7f0800dd;
        public static int ic_notifications_black_24dp = 0x7f0800e2;
        public static int ic_paper = 0x7f0800e3;
        public static int ic_pencil = 0x7f0800e4;
        public static int ic_play = 0x7f0800e5;
        public static int ic_profile = 0x7f0800e6;
        public static int ic_share = 0x7f0800e8;
        public static int ic_study_material = 0x7f0800e9;
        public static int ic_tags = 0x7f0800ea;
        public static int ic_useful_links = 0x7f0800eb;
        public static int ic_useful_videos = 0x7f0800ec;
        public static int ic_utube_play = 0x7f0800ed;
        public static int ic_video = 0x7f0800ee;
        public static int ic_video_play = 0x7f0800ef;
        public static int newlmslogo = 0x7f08012d;
        public static int progress_bar_color = 0x7f08013b;
        public static int rounded_black = 0x7f08013c;
        public static int rounded_box_purple = 0x7f08013d;
        public static int side_nav_bar = 0x7f08013e;
        public static int spinner_background = 0x7f08013f;
    }

    public final static class id {
        private id() {
        }

        public static int action_assignmentListFragment_to_examEntryFragment = 0x7f090035;
        public static int action_changePasswordFragment_to_homeFragment = 0x7f09003d;
        public static int action_examEntryFragment_to_broadQuestionFragment = 0x7f090041;
        public static int action_examEntryFragment_to_mcqQuestionFragment = 0x7f090042;
        public static int action_global_logout_to_login = 0x7f090043;
        public static int action_loginFragment_to_changePasswordFragment = 0x7f090045;
        public static int action_loginFragment_to_homeFragment = 0x7f090046;
        public static int action_navigation_home_to_assignmentFragment = 0x7f09004c;
        public static int action_navigation_home_to_howToUse_videoListFragment = 0x7f09004d;
        public static int action_navigation_home_to_profileFragment = 0x7f09004e;
        public static int action_navigation_home_to_studyMaterialFragment = 0x7f09004f;
        public static int action_navigation_home_to_usefulLinkFragment = 0x7f090050;
        public static int action_navigation_home_to_usefulVideoFragment = 0x7f090051;
        public static int action_navigation_home_to_youtubeIframeListFragment = 0x7f090052;
        public static int action_navigation_profile_to_changePasswordFragment = 0x7f090053;
        public static int action_settings = 0x7f090054;
        public static int appTitle = 0x7f090065;
        public static int app_bar_main = 0x7f090066;
        public static int assignmentListFragment = 0x7f090069;
        public static int assignmentTitle = 0x7f09006a;
        public static int broadQuestionFragment = 0x7f09007e;
        public static int btnAddMore = 0x7f09007f;
        public static int btnChangePassword = 0x7f090080;
        public static int btnClose = 0x7f090081;
        public static int btnDownload = 0x7f090082;
        public static int btnDownloadQuestion = 0x7f090083;
        public static int btnEditTopRight = 0x7f090084;
        public static int btnGeneratePdfCard = 0x7f090085;
        public static int btnLink = 0x7f090086;
        public static int btnLogin = 0x7f090087;
        public static int btnOpen = 0x7f090088;
        public static int btnPlay = 0x7f090089;
        public static int btnRemoveImage = 0x7f09008a;
        public static int btnReset = 0x7f09008b;
        public static int btnSearch = 0x7f09008c;
        public static int btnStartExam = 0x7f09008d;
        public static int btnSubmit = 0x7f09008e;
        public static int btnUpdate = 0x7f09008f;
        public static int btnUploadAnswer = 0x7f090090;
        public static int btnViewPaper = 0x7f090091;
        public static int btnWatchNow = 0x7f090092;
        public static int cardAssignment = 0x7f090098;
        public static int cardHeaderProfile = 0x7f090099;
        public static int cardRoot = 0x7f09009a;
        public static int cardSearch = 0x7f09009b;
        public static int categoryIcon = 0x7f09009d;
        public static int categoryTitle = 0x7f09009e;
        public static int changePasswordFragment = 0x7f0900a7;
        public static int clockLayout = 0x7f0900af;
        public static int drawer_layout = 0x7f0900e1;
        public static int edtStudentId = 0x7f0900ea;
        public static int etCollege = 0x7f0900f4;
        public static int etConfirmPassword = 0x7f0900f5;
        public static int etCourseCategory = 0x7f0900f6;
        public static int etDept = 0x7f0900f7;
        public static int etEmailInput = 0x7f0900f8;
        public static int etFromDate = 0x7f0900f9;
        public static int etName = 0x7f0900fa;
        public static int etNameInput = 0x7f0900fb;
        public static int etNewPassword = 0x7f0900fc;
        public static int etPassword = 0x7f0900fd;
        public static int etPhoneNo = 0x7f0900fe;
        public static int etStudentId = 0x7f0900ff;
        public static int etTitle = 0x7f090100;
        public static int etToDate = 0x7f090101;
        public static int etYearInput = 0x7f090102;
        public static int examEntryFragment = 0x7f090103;
        public static int headerLayout = 0x7f090122;
        public static int howToUseVideosFragment = 0x7f09012b;
        public static int imgCaptured = 0x7f090133;
        public static int imgCourse = 0x7f090134;
        public static int imgEdit = 0x7f090135;
        public static int imgLogo = 0x7f090136;
        public static int imgProfile = 0x7f090137;
        public static int ivAvatar = 0x7f090140;
        public static int ivPlayIcon = 0x7f090141;
        public static int ivToggleConfirmPass = 0x7f090142;
        public static int ivToggleNewPass = 0x7f090143;
        public static int ivTogglePassword = 0x7f090144;
        public static int layoutCategory = 0x7f090149;
        public static int layoutDate = 0x7f09014a;
        public static int layoutPaperCode = 0x7f09014b;
        public static int layoutProgram = 0x7f09014c;
        public static int layoutSearchFields = 0x7f09014d;
        public static int layoutSubject = 0x7f09014e;
        public static int logoImage = 0x7f090159;
        public static int mcqQuestionFragment = 0x7f090176;
        public static int mobile_navigation = 0x7f09017b;
        public static int navHeaderLayout = 0x7f09019b;
        public static int nav_host_fragment_content_main = 0x7f09019e;
        public static int nav_logout = 0x7f09019f;
        public static int nav_view = 0x7f0901a0;
        public static int navigation_home = 0x7f0901a8;
        public static int navigation_login = 0x7f0901a9;
        public static int navigation_notifications = 0x7f0901aa;
        public static int navigation_profile = 0x7f0901ab;
        public static int optionA = 0x7f0901c8;
        public static int optionB = 0x7f0901c9;
        public static int optionC = 0x7f0901ca;
        public static int optionD = 0x7f0901cb;
        public static int profileImage = 0x7f0901de;
        public static int profileImageContainer = 0x7f0901df;
        public static int profileScrollableSection = 0x7f0901e0;
        public static int progressBar = 0x7f0901e1;
        public static int question = 0x7f0901e4;
        public static int recyclerQuestions = 0x7f0901e8;
        public static int recyclerView = 0x7f0901e9;
        public static int recyclerViewPapers = 0x7f0901ea;
        public static int recyclerViewVideos = 0x7f0901eb;
        public static int rootLayout = 0x7f0901f4;
        public static int rvAllCategories = 0x7f0901f8;
        public static int rvCapturedImages = 0x7f0901f9;
        public static int rvCategories = 0x7f0901fa;
        public static int rvHowToUseVideos = 0x7f0901fb;
        public static int rvMcqQuestions = 0x7f0901fc;
        public static int rvQuestions = 0x7f0901fd;
        public static int spinnerCourseCategory = 0x7f090229;
        public static int spinnerPaperCode = 0x7f09022a;
        public static int spinnerPaperType = 0x7f09022b;
        public static int spinnerSemester = 0x7f09022c;
        public static int spinnerSubject = 0x7f09022d;
        public static int status = 0x7f09023f;
        public static int studyMaterialFragment = 0x7f090243;
        public static int studyMaterialLayout = 0x7f090244;
        public static int textToggleSearch = 0x7f09025e;
        public static int text_dashboard = 0x7f090260;
        public static int text_notifications = 0x7f090264;
        public static int toolbar = 0x7f090270;
        public static int tvAllCategoriesTitle = 0x7f09027f;
        public static int tvCategory = 0x7f090280;
        public static int tvCourseTitle = 0x7f090281;
        public static int tvDate = 0x7f090282;
        public static int tvDept = 0x7f090283;
        public static int tvDownloadLabel = 0x7f090284;
        public static int tvEndTime = 0x7f090285;
        public static int tvExamDate = 0x7f090286;
        public static int tvExamTitle = 0x7f090287;
        public static int tvFromDate = 0x7f090288;
        public static int tvFullMarks = 0x7f090289;
        public static int tvInstructor = 0x7f09028a;
        public static int tvMarks = 0x7f09028b;
        public static int tvName = 0x7f09028c;
        public static int tvPageTitle = 0x7f09028d;
        public static int tvPaperCode = 0x7f09028e;
        public static int tvPrice = 0x7f09028f;
        public static int tvProgram = 0x7f090290;
        public static int tvQuestion = 0x7f090291;
        public static int tvSemester = 0x7f090292;
        public static int tvStartTime = 0x7f090293;
        public static int tvStatus = 0x7f090294;
        public static int tvStudentId = 0x7f090295;
        public static int tvSubject = 0x7f090296;
        public static int tvSubjectName = 0x7f090297;
        public static int tvTeacher = 0x7f090298;
        public static int tvTeacherName = 0x7f090299;
        public static int tvTimer = 0x7f09029a;
        public static int tvTitle = 0x7f09029b;
        public static int tvTotalStudyCount = 0x7f09029c;
        public static int tvUploadDate = 0x7f09029d;
        public static int tvUserName = 0x7f09029e;
        public static int tvVideoTitle = 0x7f09029f;
        public static int usefulLinkFragment = 0x7f0902a5;
        public static int usefulLinkLayout = 0x7f0902a6;
        public static int usefulVideoFragment = 0x7f0902a7;
        public static int usefulVideoLayout = 0x7f0902a8;
        public static int youtubeIframeVideosFragment = 0x7f0902be;
        public static int youtubeWebView = 0x7f0902bf;
    }

    public final static class layout {
        private layout() {
        }

        public static int activity_main = 0x7f0c001c;
        public static int activity_splash = 0x7f0c001d;
        public static int activity_youtube_player = 0x7f0c001e;
        public static int app_bar_main = 0x7f0c001f;
        public static int content_main = 0x7f0c0020;
        public static int fragment_all_categories = 0x7f0c0031;
        public static int fragment_assignment_list = 0x7f0c0032;
        public static int fragment_broad_question = 0x7f0c0033;
        public static int fragment_change_password = 0x7f0c0034;
        public static int fragment_dashboard = 0x7f0c0035;
        public static int fragment_entry_screen = 0x7f0c0036;
        public static int fragment_home = 0x7f0c0037;
        public static int fragment_how_to_use = 0x7f0c0038;
        public static int fragment_login = 0x7f0c0039;
        public static int fragment_mcq_assignment_questions = 0x7f0c003a;
        public static int fragment_mcq_question = 0x7f0c003b;
        public static int fragment_notifications = 0x7f0c003c;
        public static int fragment_profile = 0x7f0c003d;
        public static int fragment_question_paper = 0x7f0c003e;
        public static int fragment_study_material = 0x7f0c003f;
        public static int fragment_useful_link = 0x7f0c0040;
        public static int fragment_useful_video = 0x7f0c0041;
        public static int fragment_youtube_video_list = 0x7f0c0042;
        public static int item_assignment = 0x7f0c0045;
        public static int item_broad_question = 0x7f0c0046;
        public static int item_captured_image = 0x7f0c0047;
        public static int item_category_card = 0x7f0c0048;
        public static int item_course_card = 0x7f0c0049;
        public static int item_how_to_use_video = 0x7f0c004a;
        public static int item_mcq_question = 0x7f0c004b;
        public static int item_question_paper = 0x7f0c004c;
        public static int item_study_material = 0x7f0c004d;
        public static int item_useful_link = 0x7f0c004e;
        public static int item_useful_video = 0x7f0c004f;
        public static int item_youtube_iframe_video = 0x7f0c0050;
        public static int nav_header_main = 0x7f0c0084;
    }

    public final static class menu {
        private menu() {
        }

        public static int activity_main_drawer = 0x7f0e0000;
        public static int main = 0x7f0e0001;
    }

    public final static class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;
    }

    public final static class navigation {
        private navigation() {
        }

        public static int mobile_navigation = 0x7f100000;
    }

    public final static class string {
        private string() {
        }

        public static int action_settings = 0x7f12001b;
        public static int app_name = 0x7f12001d;
        public static int base_url = 0x7f12001c;
        public static int menu_gallery = 0x7f120071;
        public static int menu_home = 0x7f120072;
        public static int menu_slideshow = 0x7f120073;
        public static int nav_header_desc = 0x7f1200b4;
        public static int nav_header_subtitle = 0x7f1200b5;
        public static int nav_header_title = 0x7f1200b6;
        public static int navigation_drawer_close = 0x7f1200b7;
        public static int navigation_drawer_open = 0x7f1200b8;
        public static int profile = 0x7f1200be;
        public static int title_assignment_list = 0x7f1200c6;
        public static int title_course = 0x7f1200c7;
        public static int title_home = 0x7f1200c8;
        public static int title_notifications = 0x7f1200c9;
        public static int title_study_material = 0x7f1200ca;
        public static int title_useful_links = 0x7f1200cb;
        public static int title_useful_videos = 0x7f1200cc;
    }

    public final static class style {
        private style() {
        }

        public static int Theme_LMS_Student = 0x7f130233;
        public static int Theme_LMS_Student_AppBarOverlay = 0x7f130234;
        public static int Theme_LMS_Student_Launch = 0x7f130235;
        public static int Theme_LMS_Student_NoActionBar = 0x7f130236;
        public static int Theme_LMS_Student_PopupOverlay = 0x7f130237;
    }

    public final static class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f150000;
        public static int data_extraction_rules = 0x7f150001;
        public static int file_paths = 0x7f150002;
    }
}
