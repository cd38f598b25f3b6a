/*
 * Holds style resource IDs as int constants, with no methods and no state. Each field is a static
 * final int set from a literal, so Java inlines its value into every class that reads it; a
 * changed number here reaches those callers only once they are recompiled. Fields are grouped by
 * name prefix, and in most groups the values rise by one in alphabetical name order. Every field
 * holds a different value, so each value maps back to a single name.
 */
package app.style;

/**
 * Constants for style resource IDs.
 */
public final class StyleIds {

    /**
     * The two TimePicker clock styles are consecutive, 2132017172 then 2132017173, with the
     * AmPmButton variant one above the base clock style.
     */
    public static final int AppTheme_Widget_TimePicker_Clock = 2132017172;

    public static final int AppTheme_Widget_TimePicker_Clock_AmPmButton = 2132017173;

    /**
     * The EllaTra dialog styles form one run of five, 2132017190 to 2132017194, with the three
     * AlertDialog entries before the two EllaTraDialog entries.
     */
    public static final int EllaTraAlertDialog_Button = 2132017190;

    public static final int EllaTraAlertDialog_Title_Body = 2132017191;

    public static final int EllaTraAlertDialog_Title_Text = 2132017192;

    public static final int EllaTraDialog = 2132017193;

    public static final int EllaTraDialog_RoundedRectLarge = 2132017194;

    /**
     * BaseTheme_Widget_Chip and ZaltedorTheme are three apart, at 2132017480 and 2132017483, so
     * the two values between them belong to no field in this class.
     */
    public static final int BaseTheme_Widget_Chip = 2132017480;

    public static final int ZaltedorTheme = 2132017483;

    /**
     * CircleImageShape at 2132017501 stands alone, five below the first Component_Zaltedor button
     * entry at 2132017506.
     */
    public static final int CircleImageShape = 2132017501;

    /**
     * The Component_Zaltedor button entries run in unbroken steps of one, from Link_Large at
     * 2132017506 to Tertiary_Small at 2132017524. Within each family, the base name comes before
     * its Large, Medium and Small variants.
     */
    public static final int Component_Zaltedor_Button_Link_Large = 2132017506;

    public static final int Component_Zaltedor_Button_Link_Medium = 2132017507;

    public static final int Component_Zaltedor_Button_Link_Small = 2132017508;

    public static final int Component_Zaltedor_Button_Primary = 2132017509;

    public static final int Component_Zaltedor_Button_Primary_Large = 2132017510;

    public static final int Component_Zaltedor_Button_Primary_Medium = 2132017511;

    public static final int Component_Zaltedor_Button_Primary_Small = 2132017512;

    public static final int Component_Zaltedor_Button_Secondary = 2132017513;

    public static final int Component_Zaltedor_Button_Secondary_Grey = 2132017514;

    public static final int Component_Zaltedor_Button_Secondary_Grey_Large = 2132017515;

    public static final int Component_Zaltedor_Button_Secondary_Grey_Medium = 2132017516;

    public static final int Component_Zaltedor_Button_Secondary_Grey_Small = 2132017517;

    public static final int Component_Zaltedor_Button_Secondary_Large = 2132017518;

    public static final int Component_Zaltedor_Button_Secondary_Medium = 2132017519;

    public static final int Component_Zaltedor_Button_Secondary_Small = 2132017520;

    public static final int Component_Zaltedor_Button_Tertiary = 2132017521;

    public static final int Component_Zaltedor_Button_Tertiary_Large = 2132017522;

    public static final int Component_Zaltedor_Button_Tertiary_Medium = 2132017523;

    public static final int Component_Zaltedor_Button_Tertiary_Small = 2132017524;

    /**
     * CardView at 2132017525 continues the button run by one, but Chip_Large at 2132017528 skips
     * two values. From there the chip, chip group and text field entries run unbroken up to
     * 2132017533.
     */
    public static final int Component_Zaltedor_CardView = 2132017525;

    public static final int Component_Zaltedor_Chip_Large = 2132017528;

    public static final int Component_Zaltedor_Chip_Medium = 2132017529;

    public static final int Component_Zaltedor_Chip_Small = 2132017530;

    public static final int Component_Zaltedor_ChipGroup = 2132017531;

    public static final int Component_Zaltedor_TextField = 2132017532;

    public static final int Component_Zaltedor_TextField_AutoComplete = 2132017533;

    /**
     * EditTextBottomSheetStyle and RechargeNudgeDialogTheme stand alone: 2132017605 is 72 above
     * TextField_AutoComplete, and 2132017943 is 338 above 2132017605.
     */
    public static final int EditTextBottomSheetStyle = 2132017605;

    public static final int RechargeNudgeDialogTheme = 2132017943;

    /**
     * The six Shape entries run unbroken from 2132017997 to 2132018002 in name order, not size
     * order. Rounded_ExtraSmall at 2132017998 is below Rounded_Large at 2132018000, with
     * Rounded_Full between them at 2132017999, so comparing values cannot rank corner sizes.
     */
    public static final int Shape_None = 2132017997;

    public static final int Shape_Rounded_ExtraSmall = 2132017998;

    public static final int Shape_Rounded_Full = 2132017999;

    public static final int Shape_Rounded_Large = 2132018000;

    public static final int Shape_Rounded_Medium = 2132018001;

    public static final int Shape_Rounded_Small = 2132018002;

    /**
     * The TextAppearance entries run unbroken from 2132018131 to 2132018178, 48 values in all.
     * Body has five sizes, each with a base entry plus Bold, Medium, Regular and SemiBold, so each
     * size spans five values; for example, Body_XL is 2132018131 plus three blocks of five,
     * 2132018146. Sizes sort as 2XL, Large, Medium, XL, XSmall and weights sort by name, so
     * neither order follows visual size or weight.
     */
    public static final int TextAppearance_Zaltedor_Body_2XL = 2132018131;

    public static final int TextAppearance_Zaltedor_Body_2XL_Bold = 2132018132;

    public static final int TextAppearance_Zaltedor_Body_2XL_Medium = 2132018133;

    public static final int TextAppearance_Zaltedor_Body_2XL_Regular = 2132018134;

    public static final int TextAppearance_Zaltedor_Body_2XL_SemiBold = 2132018135;

    public static final int TextAppearance_Zaltedor_Body_Large = 2132018136;

    public static final int TextAppearance_Zaltedor_Body_Large_Bold = 2132018137;

    public static final int TextAppearance_Zaltedor_Body_Large_Medium = 2132018138;

    public static final int TextAppearance_Zaltedor_Body_Large_Regular = 2132018139;

    public static final int TextAppearance_Zaltedor_Body_Large_SemiBold = 2132018140;

    public static final int TextAppearance_Zaltedor_Body_Medium = 2132018141;

    public static final int TextAppearance_Zaltedor_Body_Medium_Bold = 2132018142;

    public static final int TextAppearance_Zaltedor_Body_Medium_Medium = 2132018143;

    public static final int TextAppearance_Zaltedor_Body_Medium_Regular = 2132018144;

    public static final int TextAppearance_Zaltedor_Body_Medium_SemiBold = 2132018145;

    public static final int TextAppearance_Zaltedor_Body_XL = 2132018146;

    public static final int TextAppearance_Zaltedor_Body_XL_Bold = 2132018147;

    public static final int TextAppearance_Zaltedor_Body_XL_Medium = 2132018148;

    public static final int TextAppearance_Zaltedor_Body_XL_Regular = 2132018149;

    public static final int TextAppearance_Zaltedor_Body_XL_SemiBold = 2132018150;

    public static final int TextAppearance_Zaltedor_Body_XSmall = 2132018151;

    public static final int TextAppearance_Zaltedor_Body_XSmall_Bold = 2132018152;

    public static final int TextAppearance_Zaltedor_Body_XSmall_Medium = 2132018153;

    public static final int TextAppearance_Zaltedor_Body_XSmall_Regular = 2132018154;

    public static final int TextAppearance_Zaltedor_Body_XSmall_SemiBold = 2132018155;

    /**
     * Button text has three sizes and no weight entries, 2132018156 to 2132018158, which breaks
     * the five-value stride used by Body and Headline.
     */
    public static final int TextAppearance_Zaltedor_Button_Large = 2132018156;

    public static final int TextAppearance_Zaltedor_Button_Medium = 2132018157;

    public static final int TextAppearance_Zaltedor_Button_Small = 2132018158;

    /**
     * Headline follows the Body pattern with four sizes instead of five: Large, Medium, Small and
     * XSmall each take five values from 2132018159 to 2132018178, so Headline_Small is 2132018159
     * plus 10, 2132018169.
     */
    public static final int TextAppearance_Zaltedor_Headline_Large = 2132018159;

    public static final int TextAppearance_Zaltedor_Headline_Large_Bold = 2132018160;

    public static final int TextAppearance_Zaltedor_Headline_Large_Medium = 2132018161;

    public static final int TextAppearance_Zaltedor_Headline_Large_Regular = 2132018162;

    public static final int TextAppearance_Zaltedor_Headline_Large_SemiBold = 2132018163;

    public static final int TextAppearance_Zaltedor_Headline_Medium = 2132018164;

    public static final int TextAppearance_Zaltedor_Headline_Medium_Bold = 2132018165;

    public static final int TextAppearance_Zaltedor_Headline_Medium_Medium = 2132018166;

    public static final int TextAppearance_Zaltedor_Headline_Medium_Regular = 2132018167;

    public static final int TextAppearance_Zaltedor_Headline_Medium_SemiBold = 2132018168;

    public static final int TextAppearance_Zaltedor_Headline_Small = 2132018169;

    public static final int TextAppearance_Zaltedor_Headline_Small_Bold = 2132018170;

    public static final int TextAppearance_Zaltedor_Headline_Small_Medium = 2132018171;

    public static final int TextAppearance_Zaltedor_Headline_Small_Regular = 2132018172;

    public static final int TextAppearance_Zaltedor_Headline_Small_SemiBold = 2132018173;

    public static final int TextAppearance_Zaltedor_Headline_XSmall = 2132018174;

    public static final int TextAppearance_Zaltedor_Headline_XSmall_Bold = 2132018175;

    public static final int TextAppearance_Zaltedor_Headline_XSmall_Medium = 2132018176;

    public static final int TextAppearance_Zaltedor_Headline_XSmall_Regular = 2132018177;

    public static final int TextAppearance_Zaltedor_Headline_XSmall_SemiBold = 2132018178;

    /**
     * DatePicker at 2132018888 and TimePicker at 2132018891 differ by three. The EllaTra
     * overlays then start at 2132018901.
     */
    public static final int ThemeOverlay_App_DatePicker = 2132018888;

    public static final int ThemeOverlay_App_TimePicker = 2132018891;

    /**
     * The nineteen overlay fields from 2132018901 to 2132018919 run unbroken, although their names
     * change from ThemeOverlay_EllaTra to ThemeOverlay_Zaltedor to ThemeOverlay_Button.
     */
    public static final int ThemeOverlay_EllaTra_AlertDialog = 2132018901;

    public static final int ThemeOverlay_EllaTra_AlertDialog_RoundedRectLarge = 2132018902;

    public static final int ThemeOverlay_Zaltedor_CardView_Default = 2132018903;

    public static final int ThemeOverlay_Zaltedor_Chip_Error = 2132018904;

    public static final int ThemeOverlay_Zaltedor_Chip_Grey = 2132018905;

    public static final int ThemeOverlay_Zaltedor_Chip_Primary = 2132018906;

    public static final int ThemeOverlay_Zaltedor_Chip_Success = 2132018907;

    public static final int ThemeOverlay_Zaltedor_Chip_Warning = 2132018908;

    public static final int ThemeOverlay_Zaltedor_TextField = 2132018909;

    public static final int ThemeOverlay_Zaltedor_TextField_AutoComplete = 2132018910;

    public static final int ThemeOverlay_Button_Primary = 2132018911;

    public static final int ThemeOverlay_Button_Primary_Destructive = 2132018912;

    public static final int ThemeOverlay_Button_Secondary = 2132018913;

    public static final int ThemeOverlay_Button_Secondary_Destructive = 2132018914;

    public static final int ThemeOverlay_Button_Secondary_Grey = 2132018915;

    public static final int ThemeOverlay_Button_Tertiary = 2132018916;

    /**
     * Tertiary_2 sorts between Tertiary and Tertiary_Destructive, so it takes 2132018917, and
     * Destructive and Grey follow at 2132018918 and 2132018919.
     */
    public static final int ThemeOverlay_Button_Tertiary_2 = 2132018917;

    public static final int ThemeOverlay_Button_Tertiary_Destructive = 2132018918;

    public static final int ThemeOverlay_Button_Tertiary_Grey = 2132018919;

    /**
     * These Theme_Zaltedor values are lower than the ThemeOverlay values listed above them. Field
     * order in this class is therefore not numeric order, so do not treat a run of fields as a
     * numeric range.
     */
    public static final int Theme_Zaltedor_BottomSheet = 2132018780;

    /**
     * EditTextBottomSheet sits one above BottomSheet at 2132018781, which leaves a gap of 107 up
     * to the DatePicker overlay at 2132018888.
     */
    public static final int Theme_Zaltedor_EditTextBottomSheet = 2132018781;

    /**
     * Widget at 2132019114 is followed by Widget_Zaltedor at 2132019198, a gap of 84.
     */
    public static final int Widget = 2132019114;

    public static final int Widget_Zaltedor = 2132019198;

    /**
     * The three Widget_Zaltedor entries run unbroken from 2132019198 to 2132019200, which is the
     * highest value in the class.
     */
    public static final int Widget_Zaltedor_CustomBottomSheet = 2132019199;

    public static final int Widget_Zaltedor_DialogSheetAnimation = 2132019200;
}
