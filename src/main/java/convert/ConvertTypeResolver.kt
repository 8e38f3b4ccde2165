/*
 * Maps a function code, the same number used as a document fileType and a capture funcMode, to
 * display data and behavior flags. Each lookup goes through a private map or set keyed by code,
 * and every public method copes with null or unknown codes through a fallback: title "文档", empty
 * description, the "more" icon, a null convert type or false. Many methods are aliases that call
 * one lookup, so changing a table changes all of them together.
 */
package convert

import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType

/**
 * 功能编号（= 文档 fileType / 拍摄 funcMode）的名称、图标、说明，以及转换类功能对应的 [ExamConvertType]。
 */
object ConvertTypeResolver {

    /**
     * icon is shown on the home screen and toolIcon in the full tool list.
     */
    private class FuncInfo(val title: String, val icon: Int, val toolIcon: Int, val description: String)

    /**
     * Codes run 1 to 26 plus 30; 27, 28, 29, null and any other code take the fallbacks.
     */
    private val funcs: Map<Int, FuncInfo> = mapOf(
        1 to FuncInfo("智能扫描", R.mipmap.exam_func_smart_scan, R.mipmap.exam_func_tools_smart_scan, "拍照扫描，自动裁边增强"),
        2 to FuncInfo("文字识别", R.mipmap.exam_func_text_scan, R.mipmap.exam_func_tools_text_scan, "图片文字一键提取"),
        3 to FuncInfo("拍照翻译", R.mipmap.exam_func_translate, R.mipmap.exam_func_tools_translate, "拍照即可翻译多国语言"),
        4 to FuncInfo("试卷去手写", R.mipmap.exam_func_paper_clean, R.mipmap.exam_func_tools_paper_clean, "去除笔迹，还原空白试卷"),
        5 to FuncInfo("口算批改", R.mipmap.exam_func_paper_correct, R.mipmap.exam_func_tools_paper_correct, "口算题目秒批改"),
        6 to FuncInfo("拍图转Word", R.mipmap.exam_func_paitoword, R.mipmap.exam_func_tools_paitoword, "拍照生成Word文档"),
        7 to FuncInfo("表格识别", R.mipmap.exam_func_pai_to_excel, R.mipmap.exam_func_tools_table_scan, "拍照生成Excel表格"),
        8 to FuncInfo("PDF转Word", R.mipmap.exam_func_pdftoword, R.mipmap.exam_func_tools_pdf2word, "PDF转换为Word文档"),
        9 to FuncInfo("PDF转Excel", R.mipmap.exam_func_pdftoexcel, R.mipmap.exam_func_tools_pdf2excel, "PDF转换为Excel表格"),
        10 to FuncInfo("PDF转图片", R.mipmap.exam_func_pdftoimg, R.mipmap.exam_func_tools_pdf2img, "PDF每页转换为图片"),
        11 to FuncInfo("PDF转长图", R.mipmap.exam_func_pdftolmg, R.mipmap.exam_func_tools_pdf2lmg, "PDF拼接为一张长图"),
        12 to FuncInfo("PDF转PPT", R.mipmap.exam_func_pdftoppt, R.mipmap.exam_func_tools_pdf2ppt, "PDF转换为PPT"),
        13 to FuncInfo("图片转Word", R.mipmap.exam_func_img_to_word, R.mipmap.exam_func_tools_img_to_word, "相册图片生成Word文档"),
        14 to FuncInfo("图片转Excel", R.mipmap.exam_func_img_to_excel, R.mipmap.exam_func_tools_img_to_excel, "相册图片生成Excel表格"),
        15 to FuncInfo("图片转PPT", R.mipmap.exam_func_img_to_ppt, R.mipmap.exam_func_tools_img_to_ppt, "相册图片生成PPT"),
        16 to FuncInfo("图片转PDF", R.mipmap.exam_func_img_to_pdf, R.mipmap.exam_func_tools_img_to_pdf, "相册图片生成PDF文档"),
        17 to FuncInfo("去水印", R.mipmap.exam_func_remove_watermark, R.mipmap.exam_func_tools_remove_watermark, "去除图片中的水印"),
        18 to FuncInfo("加水印", R.mipmap.exam_func_add_watermark, R.mipmap.exam_func_tools_add_watermark, "给图片添加文字水印"),
        19 to FuncInfo("拍试卷", R.mipmap.exam_func_paiexam, R.mipmap.exam_func_tools_paiexam, "拍摄试卷，整理归档"),
        20 to FuncInfo("拍笔记", R.mipmap.exam_func_painote, R.mipmap.exam_func_tools_painote, "拍摄笔记，整理归档"),
        21 to FuncInfo("拍错题", R.mipmap.exam_func_paierror, R.mipmap.exam_func_tools_paierror, "拍照收集错题"),
        22 to FuncInfo("错题打印", R.mipmap.exam_func_error_print, R.mipmap.exam_func_tools_error_print, "错题整理打印"),
        23 to FuncInfo("拍照解题", R.mipmap.exam_func_search_err, R.mipmap.exam_func_tools_searcherr, "拍照搜题，AI解答"),
        24 to FuncInfo("文言文翻译", R.mipmap.exam_func_yyy_trans, R.mipmap.exam_func_tools_yyy_trans, "文言文逐句翻译"),
        25 to FuncInfo("拼图", R.mipmap.exam_func_puzzle, R.mipmap.exam_func_tools_puzzle, "多张图片拼接为一张"),
        26 to FuncInfo("作文批改", R.mipmap.exam_func_cor_write, R.mipmap.exam_func_tools_cor_write, "作文智能批改点评"),
        30 to FuncInfo("作业批改", R.mipmap.exam_func_exam_marking, R.mipmap.exam_func_tools_exam_marking, "作业拍照批改")
    )

    /**
     * Camera and gallery functions share a type: 6 and 13 both give IMG2WORD, 7 and 14 IMG2EXCEL;
     * 16 has no entry, so it resolves to null like the non-convert codes.
     */
    private val convertTypes: Map<Int, ExamConvertType> = mapOf(
        6 to ExamConvertType.IMG2WORD,
        7 to ExamConvertType.IMG2EXCEL,
        8 to ExamConvertType.PDF2WORD,
        9 to ExamConvertType.PDF2EXCEL,
        10 to ExamConvertType.PDF2IMAGE,
        11 to ExamConvertType.PDF2LMAGE,
        12 to ExamConvertType.PDF2PPTX,
        13 to ExamConvertType.IMG2WORD,
        14 to ExamConvertType.IMG2EXCEL,
        15 to ExamConvertType.IMG2PPTX
    )

    /** 支持黑白/彩色打印滤镜的文档类型。 */
    private val filterTypes = setOf(1, 4, 19, 20, 25)

    /** 扫描类文档。 */
    private val scanTypes = setOf(1, 2, 19, 20, 25)

    /** 保存前需要选择科目的文档类型。 */
    private val subjectTypes = setOf(4, 19, 20)

    /** 转换类功能对应的转换类型，其他功能为 null。 */
    @JvmStatic
    fun resolve(code: Int?): ExamConvertType? = convertTypes[code]

    /**
     * Alias of resolve, as is getConvertType.
     */
    @JvmStatic
    fun resolveType(code: Int?): ExamConvertType? = resolve(code)

    @JvmStatic
    fun getConvertType(code: Int?): ExamConvertType? = resolve(code)

    /**
     * E.g. 5 gives "口算批改", while 27 or null gives "文档".
     */
    @JvmStatic
    fun getTitle(code: Int?): String = funcs[code]?.title ?: "文档"

    /**
     * resolveName, getFuncTitle and getModeLabel are all plain aliases of getTitle.
     */
    @JvmStatic
    fun resolveName(code: Int?): String = getTitle(code)

    @JvmStatic
    fun getFuncTitle(code: Int?): String = getTitle(code)

    @JvmStatic
    fun getModeLabel(code: Int?): String = getTitle(code)

    /**
     * Unknown or null codes give an empty string, not null.
     */
    @JvmStatic
    fun getDescription(code: Int?): String = funcs[code]?.description ?: ""

    /** 首页工具图标。 */
    @JvmStatic
    fun getIconRes(code: Int?): Int = funcs[code]?.icon ?: R.mipmap.exam_func_more

    /** 全部工具列表图标。 */
    @JvmStatic
    fun getIconResource(code: Int?): Int = funcs[code]?.toolIcon ?: R.mipmap.exam_func_more

    /**
     * isPrintType reads the same set, so the two always agree; null is never in it and gives
     * false.
     */
    @JvmStatic
    fun isFilterSupported(code: Int?): Boolean = code in filterTypes

    @JvmStatic
    fun isPrintType(code: Int?): Boolean = code in filterTypes

    /**
     * Differs from the filter set: 2 is a scan type without filters, while 4 has filters but is
     * not a scan type.
     */
    @JvmStatic
    fun isScanType(code: Int?): Boolean = code in scanTypes

    /**
     * True only for 4, 19 and 20; null gives false.
     */
    @JvmStatic
    fun needsSubjectChoice(code: Int?): Boolean = code in subjectTypes
}
