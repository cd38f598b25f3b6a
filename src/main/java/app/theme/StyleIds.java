/*
 * Holds a flat table of named int constants that other code reads by name. There are no methods,
 * no shared mutable state and no required call order, so each use is a plain static field read.
 * The names fall into prefix groups (Component_, ZalvaraAlertDialog_/ZalvaraDialog/ZalvaraTheme,
 * Shape_, ThemeOverlay_, TextAppearance_, TextAppearanceOverlay_ and Widget_). Within most groups
 * the values climb by one per line, with unnamed gaps between groups. Every field is static final
 * and initialised with a literal, so each is a compile-time constant that the Java compiler copies
 * into the classes that use it.
 */
package app.theme;

/**
 * Declared final so it cannot be subclassed, and every member is static, so callers never need an
 * instance. Constants are inlined into callers at compile time. A changed value here therefore
 * reaches an already-compiled caller only when that caller is rebuilt too. No two fields in the
 * class share a value.
 */
public final class StyleIds {
    /**
     * This Component_ run spans fifty consecutive values with no gap. The first is 2132017536, and
     * the last, Component_Zalvara_Toolbar_Default, is 2132017536 + 49 = 2132017585. Lines are
     * sorted by name, so adding a name in the middle would break the one-step pattern unless every
     * later value moved as well.
     */
    public static final int Component_Zalvara_AlertDialog_CheckBox = 2132017536;
    public static final int Component_Zalvara_Button = 2132017537;
    public static final int Component_Zalvara_Button_Circular = 2132017538;
    public static final int Component_Zalvara_Button_Large = 2132017539;
    public static final int Component_Zalvara_Button_Large_Medium = 2132017540;
    public static final int Component_Zalvara_Button_Large_Medium_WithLeftIcon = 2132017541;
    public static final int Component_Zalvara_Button_Large_Medium_WithRightIcon = 2132017542;
    public static final int Component_Zalvara_Button_Large_WithLeftIcon = 2132017543;
    public static final int Component_Zalvara_Button_Large_WithRightIcon = 2132017544;
    public static final int Component_Zalvara_Button_Medium = 2132017545;
    public static final int Component_Zalvara_Button_Medium_Medium = 2132017546;
    public static final int Component_Zalvara_Button_Medium_Medium_WithLeftIcon = 2132017547;
    public static final int Component_Zalvara_Button_Medium_Medium_WithRightIcon = 2132017548;
    public static final int Component_Zalvara_Button_Medium_WithLeftIcon = 2132017549;
    public static final int Component_Zalvara_Button_Medium_WithRightIcon = 2132017550;
    public static final int Component_Zalvara_Button_Small = 2132017551;
    public static final int Component_Zalvara_Button_Small_Medium = 2132017552;
    public static final int Component_Zalvara_Button_Small_Medium_WithLeftIcon = 2132017553;
    public static final int Component_Zalvara_Button_Small_Medium_WithRightIcon = 2132017554;
    public static final int Component_Zalvara_Button_Small_WithLeftIcon = 2132017555;
    public static final int Component_Zalvara_Button_Small_WithRightIcon = 2132017556;
    public static final int Component_Zalvara_Button_XLarge = 2132017557;
    public static final int Component_Zalvara_Button_XLarge_Medium = 2132017558;
    public static final int Component_Zalvara_Button_XLarge_Medium_WithLeftIcon = 2132017559;
    public static final int Component_Zalvara_Button_XLarge_Medium_WithRightIcon = 2132017560;
    public static final int Component_Zalvara_Button_XLarge_WithLeftIcon = 2132017561;
    public static final int Component_Zalvara_Button_XLarge_WithRightIcon = 2132017562;
    public static final int Component_Zalvara_CardView = 2132017563;
    public static final int Component_Zalvara_CardView_WithCorner_ExtraSmall = 2132017564;
    public static final int Component_Zalvara_CardView_WithCorner_Large = 2132017565;
    public static final int Component_Zalvara_CardView_WithCorner_Medium = 2132017566;
    public static final int Component_Zalvara_CardView_WithCorner_Small = 2132017567;
    public static final int Component_Zalvara_Checkbox = 2132017568;
    public static final int Component_Zalvara_Chip = 2132017569;
    public static final int Component_Zalvara_Chip_Checkable = 2132017570;
    public static final int Component_Zalvara_CircularProgressIndicator = 2132017571;
    public static final int Component_Zalvara_EditText = 2132017572;
    public static final int Component_Zalvara_LinearProgressIndicator = 2132017573;
    public static final int Component_Zalvara_RadioButton = 2132017574;
    public static final int Component_Zalvara_RangeSlider = 2132017575;
    public static final int Component_Zalvara_Slider = 2132017576;
    public static final int Component_Zalvara_Snackbar = 2132017577;
    public static final int Component_Zalvara_SnackbarButton = 2132017578;
    public static final int Component_Zalvara_Switch = 2132017579;
    public static final int Component_Zalvara_TabLayout_Level1 = 2132017580;
    public static final int Component_Zalvara_TabLayout_Level2 = 2132017581;
    public static final int Component_Zalvara_TabLayout_Level2_Gradient = 2132017582;
    public static final int Component_Zalvara_TextField = 2132017583;
    public static final int Component_Zalvara_TextInputLayout_AutoCompleteTextView = 2132017584;
    public static final int Component_Zalvara_Toolbar_Default = 2132017585;
    /**
     * The next group starts at 2132017990, which is 405 above the last Component_ value
     * (2132017990 − 2132017585 = 405). The constants therefore do not form one continuous range. A
     * check such as value >= first && value <= last across the whole class would also accept
     * values no field names.
     */
    public static final int ZalvaraAlertDialog_Button = 2132017990;
    public static final int ZalvaraAlertDialog_Title_Body = 2132017991;
    public static final int ZalvaraAlertDialog_Title_Text = 2132017992;
    /**
     * ZalvaraAlertDialog_Button through Shape_Rounded_Small is one run of thirteen lines,
     * 2132017990 to 2132017990 + 12 = 2132018002, stepping by one each line.
     */
    public static final int ZalvaraDialog = 2132017993;
    public static final int ZalvaraDialog_RoundedRectLarge = 2132017994;
    public static final int ZalvaraTheme = 2132017995;
    public static final int ZalvaraTheme_TranslucentWindow = 2132017996;
    /**
     * The Shape_ constants continue the same run even though the prefix changes. Shape_None is
     * 2132017997, right after ZalvaraTheme_TranslucentWindow at 2132017996, so a change of prefix
     * does not mark a new block of values.
     */
    public static final int Shape_None = 2132017997;
    public static final int Shape_Rounded_ExtraSmall = 2132017998;
    public static final int Shape_Rounded_Full = 2132017999;
    public static final int Shape_Rounded_Large = 2132018000;
    public static final int Shape_Rounded_Medium = 2132018001;
    public static final int Shape_Rounded_Small = 2132018002;
    /**
     * TextAppearance stands alone at 2132018082. It is distinct from TextAppearance_Zalvara
     * further down (2132018257), so the two names share a prefix but not a value.
     */
    public static final int TextAppearance = 2132018082;
    /**
     * These two lines are out of numeric order. ThemeOverlay_App_Snackbar is 2132018890, while the
     * following Theme_Base_ZalvaraDesign is lower, 2132018779. Declaration order here does not
     * follow value order, and no code should rely on the fields being sorted by value.
     */
    public static final int ThemeOverlay_App_Snackbar = 2132018890;
    public static final int Theme_Base_ZalvaraDesign = 2132018779;
    /**
     * The ThemeOverlay_Zalvara_ run opens with three values, 2132019026 to 2132019028. It then
     * jumps to 2132019040 at the first CTA line, so 2132019029 to 2132019039 have no name here.
     */
    public static final int ThemeOverlay_Zalvara_AlertDialog = 2132019026;
    public static final int ThemeOverlay_Zalvara_AlertDialog_RoundedRectLarge = 2132019027;
    public static final int ThemeOverlay_Zalvara_AutoCompleteTextView = 2132019028;
    /**
     * From here to ThemeOverlay_Zalvara_CTA_VIP_Filled the values climb by one over twenty-five
     * lines: 2132019040 + 24 = 2132019064.
     */
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Chat = 2132019040;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Chat_2 = 2132019041;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Close = 2132019042;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Close_2 = 2132019043;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Connect = 2132019044;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Phone = 2132019045;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Phone_2 = 2132019046;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Chat = 2132019047;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Close = 2132019048;
    /**
     * Names ending in _2, _3 or _4 are separate constants with their own values, not aliases.
     * Connect is 2132019049, and Connect_2, Connect_3 and Connect_4 follow as 2132019050,
     * 2132019051 and 2132019052.
     */
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect = 2132019049;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect_2 = 2132019050;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect_3 = 2132019051;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect_4 = 2132019052;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone = 2132019053;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone_2 = 2132019054;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone_3 = 2132019055;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone_4 = 2132019056;
    public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Video = 2132019057;
    public static final int ThemeOverlay_Zalvara_CTA_Primary_Filled = 2132019058;
    public static final int ThemeOverlay_Zalvara_CTA_Primary_Negative = 2132019059;
    public static final int ThemeOverlay_Zalvara_CTA_Primary_Outline = 2132019060;
    public static final int ThemeOverlay_Zalvara_CTA_Primary_Text = 2132019061;
    public static final int ThemeOverlay_Zalvara_CTA_Primary_Text_2 = 2132019062;
    public static final int ThemeOverlay_Zalvara_CTA_Tooltip = 2132019063;
    public static final int ThemeOverlay_Zalvara_CTA_VIP_Filled = 2132019064;
    /**
     * 2132019065 is skipped between CTA_VIP_Filled and this line. The run then resumes one step
     * per line through ThemeOverlay_Zalvara_Toolbar_Default at 2132019066 + 24 = 2132019090, the
     * highest value in the ThemeOverlay_ lines.
     */
    public static final int ThemeOverlay_Zalvara_CardView = 2132019066;
    public static final int ThemeOverlay_Zalvara_Checkbox = 2132019067;
    public static final int ThemeOverlay_Zalvara_Chip_Action_Base = 2132019068;
    public static final int ThemeOverlay_Zalvara_Chip_Choice_Base = 2132019069;
    public static final int ThemeOverlay_Zalvara_Chip_Filter = 2132019070;
    public static final int ThemeOverlay_Zalvara_Chip_Input_1 = 2132019071;
    public static final int ThemeOverlay_Zalvara_Chip_Input_2 = 2132019072;
    public static final int ThemeOverlay_Zalvara_Chip_Input_Base = 2132019073;
    public static final int ThemeOverlay_Zalvara_CircularProgressIndicator = 2132019074;
    /**
     * The Legacy_ names sit inside the same one-step run rather than in a block of their own. Only
     * the name, not the numeric range, sets them apart from the surrounding overlays.
     */
    public static final int ThemeOverlay_Zalvara_Legacy_CTA_BlueGreenBackgroundGradient = 2132019075;
    public static final int ThemeOverlay_Zalvara_Legacy_CTA_Connect_Filled = 2132019076;
    public static final int ThemeOverlay_Zalvara_Legacy_CTA_Connect_Outline = 2132019077;
    public static final int ThemeOverlay_Zalvara_Legacy_CTA_RenewCtaGradient = 2132019078;
    public static final int ThemeOverlay_Zalvara_Legacy_CTA_SelectZalvaraGradient = 2132019079;
    public static final int ThemeOverlay_Zalvara_Legacy_CTA_ZalvaraChatCtaGradient = 2132019080;
    public static final int ThemeOverlay_Zalvara_Legacy_CTA_WhatsappCtaGradient = 2132019081;
    public static final int ThemeOverlay_Zalvara_LinearProgressIndicator = 2132019082;
    public static final int ThemeOverlay_Zalvara_RadioButton = 2132019083;
    public static final int ThemeOverlay_Zalvara_Slider = 2132019084;
    public static final int ThemeOverlay_Zalvara_Switch = 2132019085;
    public static final int ThemeOverlay_Zalvara_TabLayout_Level1 = 2132019086;
    public static final int ThemeOverlay_Zalvara_TabLayout_Level2 = 2132019087;
    public static final int ThemeOverlay_Zalvara_TabLayout_Level2_Gradient = 2132019088;
    public static final int ThemeOverlay_Zalvara_TextInputLayout = 2132019089;
    public static final int ThemeOverlay_Zalvara_Toolbar_Default = 2132019090;
    /**
     * The TextAppearance_Zalvara_ group is declared after the overlays but holds lower values,
     * starting at 2132018257. The next line skips to 2132018260, so 2132018258 and 2132018259 are
     * unnamed.
     */
    public static final int TextAppearance_Zalvara = 2132018257;
    /**
     * BodyLarge through ButtonXSmall_Medium is an unbroken run of twenty-five lines, 2132018260 to
     * 2132018284. Each size name without a weight suffix is one below its first variant. For
     * example, BodyLarge is 2132018260 and BodyLarge_Bold is 2132018261.
     */
    public static final int TextAppearance_Zalvara_BodyLarge = 2132018260;
    public static final int TextAppearance_Zalvara_BodyLarge_Bold = 2132018261;
    public static final int TextAppearance_Zalvara_BodyLarge_Medium = 2132018262;
    public static final int TextAppearance_Zalvara_BodyLarge_Regular = 2132018263;
    public static final int TextAppearance_Zalvara_BodyMedium = 2132018264;
    public static final int TextAppearance_Zalvara_BodyMedium_Bold = 2132018265;
    public static final int TextAppearance_Zalvara_BodyMedium_Medium = 2132018266;
    public static final int TextAppearance_Zalvara_BodyMedium_Regular = 2132018267;
    public static final int TextAppearance_Zalvara_BodySmall = 2132018268;
    public static final int TextAppearance_Zalvara_BodySmall_Bold = 2132018269;
    public static final int TextAppearance_Zalvara_BodySmall_Medium = 2132018270;
    public static final int TextAppearance_Zalvara_BodySmall_Regular = 2132018271;
    /**
     * TextAppearance_Zalvara_Button (2132018272) and TextAppearance_Zalvara_ButtonLarge
     * (2132018273) are different constants. The missing underscore makes ButtonLarge its own name,
     * not a variant of Button.
     */
    public static final int TextAppearance_Zalvara_Button = 2132018272;
    public static final int TextAppearance_Zalvara_ButtonLarge = 2132018273;
    public static final int TextAppearance_Zalvara_ButtonLarge_Bold = 2132018274;
    public static final int TextAppearance_Zalvara_ButtonLarge_Medium = 2132018275;
    public static final int TextAppearance_Zalvara_ButtonMedium = 2132018276;
    public static final int TextAppearance_Zalvara_ButtonMedium_Bold = 2132018277;
    public static final int TextAppearance_Zalvara_ButtonMedium_Medium = 2132018278;
    public static final int TextAppearance_Zalvara_ButtonSmall = 2132018279;
    public static final int TextAppearance_Zalvara_ButtonSmall_Bold = 2132018280;
    public static final int TextAppearance_Zalvara_ButtonSmall_Medium = 2132018281;
    public static final int TextAppearance_Zalvara_ButtonXSmall = 2132018282;
    public static final int TextAppearance_Zalvara_ButtonXSmall_Bold = 2132018283;
    public static final int TextAppearance_Zalvara_ButtonXSmall_Medium = 2132018284;
    /**
     * After another two-value gap (2132018285 and 2132018286 are unnamed), the Headline and Input
     * lines run one step each. They cover twenty-seven lines, from 2132018287 to 2132018287 + 26 =
     * 2132018313.
     */
    public static final int TextAppearance_Zalvara_Headline1 = 2132018287;
    public static final int TextAppearance_Zalvara_Headline1_Bold = 2132018288;
    public static final int TextAppearance_Zalvara_Headline1_Medium = 2132018289;
    public static final int TextAppearance_Zalvara_Headline1_Regular = 2132018290;
    public static final int TextAppearance_Zalvara_Headline2 = 2132018291;
    public static final int TextAppearance_Zalvara_Headline2_Bold = 2132018292;
    public static final int TextAppearance_Zalvara_Headline2_Medium = 2132018293;
    public static final int TextAppearance_Zalvara_Headline2_Regular = 2132018294;
    public static final int TextAppearance_Zalvara_Headline3 = 2132018295;
    public static final int TextAppearance_Zalvara_Headline3_Bold = 2132018296;
    public static final int TextAppearance_Zalvara_Headline3_Medium = 2132018297;
    public static final int TextAppearance_Zalvara_Headline3_Regular = 2132018298;
    public static final int TextAppearance_Zalvara_Headline4 = 2132018299;
    public static final int TextAppearance_Zalvara_Headline4_Bold = 2132018300;
    public static final int TextAppearance_Zalvara_Headline4_Medium = 2132018301;
    public static final int TextAppearance_Zalvara_Headline4_Regular = 2132018302;
    public static final int TextAppearance_Zalvara_Headline5 = 2132018303;
    public static final int TextAppearance_Zalvara_Headline5_Bold = 2132018304;
    public static final int TextAppearance_Zalvara_Headline5_Medium = 2132018305;
    public static final int TextAppearance_Zalvara_Headline5_Regular = 2132018306;
    public static final int TextAppearance_Zalvara_Headline6 = 2132018307;
    public static final int TextAppearance_Zalvara_Headline6_Bold = 2132018308;
    public static final int TextAppearance_Zalvara_Headline6_Medium = 2132018309;
    public static final int TextAppearance_Zalvara_Headline6_Regular = 2132018310;
    public static final int TextAppearance_Zalvara_InputLabel = 2132018311;
    public static final int TextAppearance_Zalvara_InputSupportingText = 2132018312;
    public static final int TextAppearance_Zalvara_InputText = 2132018313;
    /**
     * The TextAppearanceOverlay_TextColor constants run from 1 to 6 with values 2132018320 to
     * 2132018325. So for n from 1 to 6, TextColorn equals 2132018319 + n; for example, TextColor4
     * is 2132018319 + 4 = 2132018323. This link between suffix digit and value holds only inside
     * this run.
     */
    public static final int TextAppearanceOverlay_TextColor1 = 2132018320;
    public static final int TextAppearanceOverlay_TextColor2 = 2132018321;
    public static final int TextAppearanceOverlay_TextColor3 = 2132018322;
    public static final int TextAppearanceOverlay_TextColor4 = 2132018323;
    public static final int TextAppearanceOverlay_TextColor5 = 2132018324;
    public static final int TextAppearanceOverlay_TextColor6 = 2132018325;
    /**
     * The last field has the highest value in the class, 2132019118, which is above
     * ThemeOverlay_Zalvara_Toolbar_Default at 2132019090. Like every other field here it is a
     * unique compile-time constant. It can therefore serve as its own case label in a switch next
     * to any of the others without a duplicate-label error.
     */
    public static final int Widget_App_Tooltip = 2132019118;
}
