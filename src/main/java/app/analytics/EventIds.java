/*
 * Holds string event ids as constants grouped by screen, plus a lookup from a numeric tool id to
 * the matching index event id. Each constant's value is its own name in lower case; for example
 * TAB_MINE holds "tab_mine". getIndexEventId is a plain switch with no state, and it gives null
 * for any id it does not map.
 */
package app.analytics;

import org.jetbrains.annotations.Nullable;

public final class EventIds {

    /**
     * Every member is static, so INSTANCE carries no state and serves only as a handle to the
     * class.
     */
    public static final EventIds INSTANCE = new EventIds();

    // ---------------- Splash ----------------
    public static final String SPLASH_START_1 = "splash_start_1";
    public static final String SPLASH_START_2 = "splash_start_2";

    // ---------------- Mine ----------------
    public static final String MINE_RED_PACKET = "mine_red_packet";
    public static final String MINE_RENEW = "mine_renew";
    public static final String MINE_PAY_BANNER = "mine_pay_banner";

    public static final String EXIT_NOTPAY_TIPS = "exit_notpay_tips";

    // ---------------- Home ----------------
    public static final String HOME_DIALOG_YHQ_LQ = "home_dialog_yhq_lq";
    public static final String HOME_TOP_BANNER = "home_top_banner";
    public static final String HOME_TOP_BUTTON = "home_top_button";
    public static final String HOME_CLOUD = "home_cloud";
    public static final String FILE_CLOUD = "file_cloud";
    public static final String HOME_IMPORTED = "home_imported";

    public static final String FILE_TOP_TAG = "file_top_tag";
    public static final String EDIT_SAVE_ = "edit_save_";
    public static final String TRAIL = "trail";
    public static final String MULTI_TRAIL = "multi_trail";

    // ---------------- Translate ----------------
    public static final String TRANS_RETRY = "trans_retry";
    public static final String TRANS_EXPORT = "trans_export";
    public static final String TRANS_COPY = "trans_copy";
    public static final String TRANS_SELECT_LANGUAGE = "trans_select_language";

    // ---------------- Detail / Others ----------------
    public static final String TEXT_SCAN_DETAIL = "text_scan_detail";
    public static final String SMART_SCAN_DETAIL = "smart_scan_detail";
    public static final String SCAN_CORRECT_DETAIL = "scan_correct_detail";
    public static final String EXAM_MARKING_DETAIL = "exam_marking_detail";
    public static final String IMAGE_CONVERT_DETAIL = "image_convert_detail";
    public static final String PDF_CVT_DETAIL = "pdf_cvt_detail";
    public static final String TOOL_MID_BANNER = "tool_mid_banner";

    public static final String PAI_ERROR_DETAIL = "pai_error_detail";
    public static final String ERROR_PRINT_DETAIL = "error_print_detail";
    public static final String SEARCH_ERROR = "search_error";

    public static final String PASTER_IN_PAGE = "paster_in_page";
    public static final String WORD_PHRASE_TRANS = "word_phrase_trans";
    public static final String VIP_EXIT_DIALOG = "vip_exit_dialog";
    public static final String PUZZLE_DETAIL = "puzzle_detail";
    public static final String COR_WRITE_DETAIL = "cor_write_detail";
    public static final String YYY_TRANS_DETAIL = "yyy_trans_detail";

    // ---------------- Index (Tabs / Tools) ----------------
    public static final String TAB_INDEX = "tab_index";
    /**
     * The TAB_ ids share their prefix with TAB_INDEX, whose value "tab_index" is not one of the
     * INDEX_ ids below.
     */
    public static final String TAB_WD = "tab_wd";
    public static final String TAB_GJ = "tab_gj";
    public static final String TAB_MINE = "tab_mine";
    public static final String TAB_PZ = "tab_pz";
    public static final String TAB_CT = "tab_ct";

    /**
     * Only eight of the twelve INDEX_ ids come back from getIndexEventId; INDEX_VIPTB, INDEX_GS,
     * INDEX_JSQ and INDEX_CDC have no tool id there.
     */
    public static final String INDEX_VIPTB = "index_viptb";
    public static final String INDEX_PZJT = "index_pzjt";
    public static final String INDEX_ZYPGL = "index_zypgl";
    public static final String INDEX_SJQSX = "index_sjqsx";
    public static final String INDEX_KSPG = "index_kspg";
    public static final String INDEX_ZWPG = "index_zwpg";
    public static final String INDEX_PZFY = "index_pzfy";
    public static final String INDEX_PCT = "index_pct";
    public static final String INDEX_CTDY = "index_ctdy";
    public static final String INDEX_GS = "index_gs";
    public static final String INDEX_JSQ = "index_jsq";
    public static final String INDEX_CDC = "index_cdc";

    // ---------------- WD ----------------
    public static final String WD_VIP = "wd_vip";
    public static final String WD_WJJDJ = "wd_wjjdj";
    public static final String WD_BIANJI = "wd_bianji";

    // ---------------- Mine Center ----------------
    public static final String MINE_LOGIN = "mine_login";
    public static final String MINE_MYZL = "mine_myzl";
    public static final String MINE_LOGOUT = "mine_logout";
    public static final String MINE_ZSVIPCHS = "mine_zsvipchs";
    public static final String MINE_ZSVIPSJ = "mine_zsvipsj";
    public static final String MINE_MYDD = "mine_mydd";
    public static final String MINE_MYHB = "mine_myhb";
    public static final String MINE_MYYP = "mine_myyp";
    public static final String MINE_BDSJ = "mine_bdsj";
    public static final String MINE_BDWX = "mine_bdwx";
    public static final String MINE_UPDATE = "mine_update";
    public static final String MINE_LXKF = "mine_lxkf";
    public static final String MINE_YJTS = "mine_yjts";
    public static final String MINE_CJWT = "mine_cjwt";
    public static final String MINE_ABOUTUS = "mine_aboutus";

    // ---------------- KPCZ ----------------
    public static final String KPCZ_OPEN = "kpcz_open";
    /**
     * The KPCZ_ and CZ_ groups use the same five suffixes (open, fh, ktan, wxcz, alipay), so each
     * action has one id in each group.
     */
    public static final String KPCZ_FH = "kpcz_fh";
    public static final String KPCZ_KTAN = "kpcz_ktan";
    public static final String KPCZ_WXCZ = "kpcz_wxcz";
    public static final String KPCZ_ALIPAY = "kpcz_alipay";

    // ---------------- CZ ----------------
    public static final String CZ_OPEN = "cz_open";
    public static final String CZ_FH = "cz_fh";
    public static final String CZ_KTAN = "cz_ktan";
    public static final String CZ_WXCZ = "cz_wxcz";
    public static final String CZ_ALIPAY = "cz_alipay";

    /**
     * Maps a tool id to its index event id by exact match. For example, 21 gives "index_pct" and
     * 30 gives "index_zypgl". An id of 0, a negative id, or an id that falls between the listed
     * cases, such as 6, gives null. AnalyticsReporter.reportEvent returns at once on a null id.
     */
    @Nullable
    public static String getIndexEventId(int toolId) {
        switch (toolId) {
            case 3:
                return INDEX_PZFY;
            case 4:
                return INDEX_SJQSX;
            case 5:
                return INDEX_KSPG;
            case 21:
                return INDEX_PCT;
            case 22:
                return INDEX_CTDY;
            case 23:
                return INDEX_PZJT;
            case 26:
                return INDEX_ZWPG;
            case 30:
                return INDEX_ZYPGL;
            // Covers every unlisted id, so no INDEX_ constant outside the eight cases can ever be
            // returned.
            default:
                return null;
        }
    }
}
