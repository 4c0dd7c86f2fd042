package android.support.v7.e;

/**
 * Holds integer resource constants in nested classes. Nothing here does more than set fields.
 */
public final class R {

    /**
     * Each int[] lists attribute IDs in ascending order. Each int constant is an index into the
     * array named by its prefix. For example, CoordinatorLayout_Layout_layout_keyline = 6 points
     * at the last of the seven entries in CoordinatorLayout_Layout.
     */
    public static final class styleable {
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int FontFamilyFont_android_font = 0;
        /**
         * Indexes follow array positions, not the order of the names, so android_fontWeight (1)
         * comes before android_fontStyle (2).
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * These are assigned in the static block below, so they are not compile-time constants.
         * Other classes read them at run time instead of inlining them, and they cannot be used as
         * switch case labels.
         */
        public static final int RecyclerView_android_descendantFocusability;
        public static final int RecyclerView_android_orientation;
        public static final int RecyclerView_fastScrollEnabled;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable;
        public static final int RecyclerView_layoutManager;
        public static final int RecyclerView_reverseLayout;
        public static final int RecyclerView_spanCount;
        public static final int RecyclerView_stackFromEnd;
        /**
         * Adding or removing an ID shifts every later position, so the matching index constants
         * must be renumbered with it. Every array here is in ascending order.
         */
        public static final int[] CoordinatorLayout = new int[]{2130968794, 2130969007};
        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130968797, 2130968798, 2130968799, 2130968843, 2130968852, 2130968853};
        public static final int[] FontFamily = new int[]{2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130968758, 2130968767, 2130968768};
        /**
         * Eleven entries, matching indexes 0 through 10 set in the static block.
         */
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968796, 2130968958, 2130968981, 2130969003};

        static {
            // Runs once at class initialization, before any of these fields can be read.
            RecyclerView_android_descendantFocusability = 1;
            RecyclerView_android_orientation = 0;
            RecyclerView_fastScrollEnabled = 2;
            RecyclerView_fastScrollHorizontalThumbDrawable = 3;
            RecyclerView_fastScrollHorizontalTrackDrawable = 4;
            RecyclerView_fastScrollVerticalThumbDrawable = 5;
            RecyclerView_fastScrollVerticalTrackDrawable = 6;
            RecyclerView_layoutManager = 7;
            RecyclerView_reverseLayout = 8;
            RecyclerView_spanCount = 9;
            RecyclerView_stackFromEnd = 10;
        }
    }

    /**
     * Plain int ID constants. Only item_touch_helper_previous_elevation is assigned at run time.
     */
    public static final class id {
        public static final int action_container = 2131296275;
        public static final int action_divider = 2131296277;
        public static final int action_image = 2131296278;
        public static final int action_text = 2131296284;
        public static final int actions = 2131296285;
        public static final int async = 2131296312;
        public static final int blocking = 2131296319;
        public static final int bottom = 2131296320;
        public static final int chronometer = 2131296355;
        public static final int end = 2131296402;
        public static final int forever = 2131296431;
        public static final int icon = 2131296444;
        public static final int icon_group = 2131296445;
        public static final int info = 2131296451;
        public static final int italic = 2131296454;
        /**
         * Assigned in the static block, so unlike its neighbors it is not inlined by the compiler
         * and cannot be a case label.
         */
        public static final int item_touch_helper_previous_elevation;
        public static final int left = 2131296469;
        public static final int line1 = 2131296483;
        public static final int line3 = 2131296484;
        public static final int none = 2131296550;
        public static final int normal = 2131296551;
        public static final int notification_background = 2131296552;
        public static final int notification_main_column = 2131296553;
        public static final int notification_main_column_container = 2131296554;
        public static final int right = 2131296584;
        public static final int right_icon = 2131296585;
        public static final int right_side = 2131296586;
        public static final int start = 2131296651;
        public static final int tag_transition_group = 2131296658;
        public static final int text = 2131296659;
        public static final int text2 = 2131296660;
        public static final int time = 2131296670;
        public static final int title = 2131296671;
        public static final int top = 2131296678;

        static {
            item_touch_helper_previous_elevation = 2131296455;
        }
    }

    /**
     * Int ID constants. The fastscroll_ and item_touch_helper_ entries are set in the static
     * block, so they are not compile-time constants.
     */
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165285;
        public static final int compat_button_inset_vertical_material = 2131165286;
        public static final int compat_button_padding_horizontal_material = 2131165287;
        public static final int compat_button_padding_vertical_material = 2131165288;
        public static final int compat_control_corner_material = 2131165289;
        public static final int fastscroll_default_thickness;
        public static final int fastscroll_margin;
        public static final int fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame;
        public static final int item_touch_helper_swipe_escape_max_velocity;
        public static final int item_touch_helper_swipe_escape_velocity;
        public static final int notification_action_icon_size = 2131165405;
        public static final int notification_action_text_size = 2131165406;
        public static final int notification_big_circle_margin = 2131165407;
        public static final int notification_content_margin_start = 2131165408;
        public static final int notification_large_icon_height = 2131165409;
        public static final int notification_large_icon_width = 2131165410;
        public static final int notification_main_column_padding_top = 2131165411;
        public static final int notification_media_narrow_margin = 2131165412;
        public static final int notification_right_icon_size = 2131165413;
        public static final int notification_right_side_padding_top = 2131165414;
        public static final int notification_small_icon_background_padding = 2131165415;
        public static final int notification_small_icon_size_as_large = 2131165416;
        public static final int notification_subtext_size = 2131165417;
        public static final int notification_top_pad = 2131165418;
        public static final int notification_top_pad_large_text = 2131165419;

        static {
            fastscroll_default_thickness = 2131165338;
            fastscroll_margin = 2131165339;
            fastscroll_minimum_range = 2131165340;
            item_touch_helper_max_drag_scroll_per_frame = 2131165360;
            item_touch_helper_swipe_escape_max_velocity = 2131165361;
            item_touch_helper_swipe_escape_velocity = 2131165362;
        }
    }
}
