package co.galrilor.android.commonlib.widget;

public final class R {
	public static final class attr {
		public static final int civ_BorderColor = 0x7f010003;
		public static final int civ_FillColor = 0x7f010004;
		public static final int civ_BorderWidth = 0x7f010002;
		public static final int civ_BorderOverlay = 0x7f010005;
		public static final int pstsIndicatorColor = 0x7f010014;
		public static final int pstsUnderlineColor = 0x7f010015;
		public static final int pstsDividerColor = 0x7f010016;
		public static final int pstsIndicatorHeight = 0x7f010017;
		public static final int pstsUnderlineHeight = 0x7f010018;
		public static final int pstsDividerPaddingTopBottom = 0x7f010019;
		public static final int pstsTabPaddingLeftRight = 0x7f01001a;
		public static final int pstsScrollOffset = 0x7f01001b;
		public static final int pstsTabBackground = 0x7f01001c;
		public static final int pstsShouldExpand = 0x7f01001d;
		public static final int pstsTextAllCaps = 0x7f01001e;
		public static final int pstsTextSelectedColor = 0x7f01001f;
		public static final int pstsScaleZoomMax = 0x7f010020;
		public static final int pstsSmoothScrollWhenClickTab = 0x7f010021;
		public static final int leftTextVisible = 0x7f010022;
		public static final int titleVisible = 0x7f010023;
		public static final int rightTextVisible = 0x7f010024;
		public static final int leftText = 0x7f010025;
		public static final int titleText = 0x7f010026;
		public static final int rightText = 0x7f010027;
		public static final int leftTextSize = 0x7f010028;
		public static final int titleTextSize = 0x7f010029;
		public static final int rightTextSize = 0x7f01002a;
		public static final int leftTextColor = 0x7f01002b;
		public static final int titleTextColor = 0x7f01002c;
		public static final int rightTextColor = 0x7f01002d;
		public static final int leftImgVisible = 0x7f01002e;
		public static final int rightImgVisible = 0x7f01002f;
		public static final int leftImg = 0x7f010030;
		public static final int rightImg = 0x7f010031;
		public static final int titleRightImg = 0x7f010032;
		public static final int titleScroll = 0x7f010033;
		public static final int titleBarLayoutId = 0x7f010034;
	}
	public static final class styleable {
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#civ_BorderWidth}
		 * attribute's value can be found in the {@link #CircleImageView} array.
		 */
		public static final int CircleImageView_civ_BorderWidth = 0;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#civ_BorderColor}
		 * attribute's value can be found in the {@link #CircleImageView} array.
		 */
		public static final int CircleImageView_civ_BorderColor = 1;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#civ_FillColor}
		 * attribute's value can be found in the {@link #CircleImageView} array.
		 */
		public static final int CircleImageView_civ_FillColor = 2;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#civ_BorderOverlay}
		 * attribute's value can be found in the {@link #CircleImageView} array.
		 */
		public static final int CircleImageView_civ_BorderOverlay = 3;
		/**
		 * Attributes that can be used with a CircleImageView.
		 	 * <p>Includes the following attributes:</p>
		 	 * <table>
		 	 * <colgroup align="left" />
		 	 * <colgroup align="left" />
		 	 * <tr><th>Attribute</th><th>Description</th></tr>
		 	 * <tr><td><code>{@link #CircleImageView_civ_BorderWidth co.galrilor.android.commonlib.widget:civ_BorderWidth}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #CircleImageView_civ_BorderColor co.galrilor.android.commonlib.widget:civ_BorderColor}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #CircleImageView_civ_FillColor co.galrilor.android.commonlib.widget:civ_FillColor}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #CircleImageView_civ_BorderOverlay co.galrilor.android.commonlib.widget:civ_BorderOverlay}</code></td><td></td></tr>
		 	 * </table>
		 	 * @see #CircleImageView_civ_BorderWidth
		 	 * @see #CircleImageView_civ_BorderColor
		 	 * @see #CircleImageView_civ_FillColor
		 	 * @see #CircleImageView_civ_BorderOverlay
		 */
		public static final int[] CircleImageView = {
			0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
		};
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsIndicatorColor}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsUnderlineColor}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsDividerColor}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsIndicatorHeight}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsUnderlineHeight}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsDividerPaddingTopBottom}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsDividerPaddingTopBottom = 5;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsTabPaddingLeftRight}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsScrollOffset}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsTabBackground}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsShouldExpand}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsTextAllCaps}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsTextSelectedColor}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsTextSelectedColor = 11;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsScaleZoomMax}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsScaleZoomMax = 12;
		/**
		 * <p>This symbol is the offset where the {@link co.galrilor.android.commonlib.widget.R.attr#pstsSmoothScrollWhenClickTab}
		 * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
		 */
		public static final int PagerSlidingTabStrip_pstsSmoothScrollWhenClickTab = 13;
		/**
		 * Attributes that can be used with a PagerSlidingTabStrip.
		 	 * <p>Includes the following attributes:</p>
		 	 * <table>
		 	 * <colgroup align="left" />
		 	 * <colgroup align="left" />
		 	 * <tr><th>Attribute</th><th>Description</th></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsIndicatorColor co.galrilor.android.commonlib.widget:pstsIndicatorColor}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsUnderlineColor co.galrilor.android.commonlib.widget:pstsUnderlineColor}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsDividerColor co.galrilor.android.commonlib.widget:pstsDividerColor}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsIndicatorHeight co.galrilor.android.commonlib.widget:pstsIndicatorHeight}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsUnderlineHeight co.galrilor.android.commonlib.widget:pstsUnderlineHeight}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsDividerPaddingTopBottom co.galrilor.android.commonlib.widget:pstsDividerPaddingTopBottom}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsTabPaddingLeftRight co.galrilor.android.commonlib.widget:pstsTabPaddingLeftRight}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsScrollOffset co.galrilor.android.commonlib.widget:pstsScrollOffset}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsTabBackground co.galrilor.android.commonlib.widget:pstsTabBackground}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsShouldExpand co.galrilor.android.commonlib.widget:pstsShouldExpand}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsTextAllCaps co.galrilor.android.commonlib.widget:pstsTextAllCaps}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsTextSelectedColor co.galrilor.android.commonlib.widget:pstsTextSelectedColor}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsScaleZoomMax co.galrilor.android.commonlib.widget:pstsScaleZoomMax}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #PagerSlidingTabStrip_pstsSmoothScrollWhenClickTab co.galrilor.android.commonlib.widget:pstsSmoothScrollWhenClickTab}</code></td><td></td></tr>
		 	 * </table>
		 	 * @see #PagerSlidingTabStrip_pstsIndicatorColor
		 	 * @see #PagerSlidingTabStrip_pstsUnderlineColor
		 	 * @see #PagerSlidingTabStrip_pstsDividerColor
		 	 * @see #PagerSlidingTabStrip_pstsIndicatorHeight
		 	 * @see #PagerSlidingTabStrip_pstsUnderlineHeight
		 	 * @see #PagerSlidingTabStrip_pstsDividerPaddingTopBottom
		 	 * @see #PagerSlidingTabStrip_pstsTabPaddingLeftRight
		 	 * @see #PagerSlidingTabStrip_pstsScrollOffset
		 	 * @see #PagerSlidingTabStrip_pstsTabBackground
		 	 * @see #PagerSlidingTabStrip_pstsShouldExpand
		 	 * @see #PagerSlidingTabStrip_pstsTextAllCaps
		 	 * @see #PagerSlidingTabStrip_pstsTextSelectedColor
		 	 * @see #PagerSlidingTabStrip_pstsScaleZoomMax
		 	 * @see #PagerSlidingTabStrip_pstsSmoothScrollWhenClickTab
		 */
		public static final int[] PagerSlidingTabStrip = {
			0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021
		};
		public static final int TitleBar_leftTextVisible = 0;
		public static final int TitleBar_titleVisible = 1;
		public static final int TitleBar_rightTextVisible = 2;
		public static final int TitleBar_leftText = 3;
		public static final int TitleBar_titleText = 4;
		public static final int TitleBar_rightText = 5;
		public static final int TitleBar_leftTextSize = 6;
		public static final int TitleBar_titleTextSize = 7;
		public static final int TitleBar_rightTextSize = 8;
		public static final int TitleBar_leftTextColor = 9;
		public static final int TitleBar_titleTextColor = 10;
		public static final int TitleBar_rightTextColor = 11;
		public static final int TitleBar_leftImgVisible = 12;
		public static final int TitleBar_rightImgVisible = 13;
		public static final int TitleBar_leftImg = 14;
		public static final int TitleBar_rightImg = 15;
		public static final int TitleBar_titleRightImg = 16;
		public static final int TitleBar_titleScroll = 17;
		public static final int TitleBar_titleBarLayoutId = 18;
		/**
		 * Attributes that can be used with a TitleBar.
		 	 * <p>Includes the following attributes:</p>
		 	 * <table>
		 	 * <colgroup align="left" />
		 	 * <colgroup align="left" />
		 	 * <tr><th>Attribute</th><th>Description</th></tr>
		 	 * <tr><td><code>{@link #TitleBar_leftTextVisible co.galrilor.android.commonlib.widget:leftTextVisible}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_titleVisible co.galrilor.android.commonlib.widget:titleVisible}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_rightTextVisible co.galrilor.android.commonlib.widget:rightTextVisible}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_leftText co.galrilor.android.commonlib.widget:leftText}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_titleText co.galrilor.android.commonlib.widget:titleText}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_rightText co.galrilor.android.commonlib.widget:rightText}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_leftTextSize co.galrilor.android.commonlib.widget:leftTextSize}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_titleTextSize co.galrilor.android.commonlib.widget:titleTextSize}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_rightTextSize co.galrilor.android.commonlib.widget:rightTextSize}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_leftTextColor co.galrilor.android.commonlib.widget:leftTextColor}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_titleTextColor co.galrilor.android.commonlib.widget:titleTextColor}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_rightTextColor co.galrilor.android.commonlib.widget:rightTextColor}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_leftImgVisible co.galrilor.android.commonlib.widget:leftImgVisible}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_rightImgVisible co.galrilor.android.commonlib.widget:rightImgVisible}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_leftImg co.galrilor.android.commonlib.widget:leftImg}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_rightImg co.galrilor.android.commonlib.widget:rightImg}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_titleRightImg co.galrilor.android.commonlib.widget:titleRightImg}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_titleScroll co.galrilor.android.commonlib.widget:titleScroll}</code></td><td></td></tr>
		 	 * <tr><td><code>{@link #TitleBar_titleBarLayoutId co.galrilor.android.commonlib.widget:titleBarLayoutId}</code></td><td></td></tr>
		 	 * </table>
		 	 * @see #TitleBar_leftTextVisible
		 	 * @see #TitleBar_titleVisible
		 	 * @see #TitleBar_rightTextVisible
		 	 * @see #TitleBar_leftText
		 	 * @see #TitleBar_titleText
		 	 * @see #TitleBar_rightText
		 	 * @see #TitleBar_leftTextSize
		 	 * @see #TitleBar_titleTextSize
		 	 * @see #TitleBar_rightTextSize
		 	 * @see #TitleBar_leftTextColor
		 	 * @see #TitleBar_titleTextColor
		 	 * @see #TitleBar_rightTextColor
		 	 * @see #TitleBar_leftImgVisible
		 	 * @see #TitleBar_rightImgVisible
		 	 * @see #TitleBar_leftImg
		 	 * @see #TitleBar_rightImg
		 	 * @see #TitleBar_titleRightImg
		 	 * @see #TitleBar_titleScroll
		 	 * @see #TitleBar_titleBarLayoutId
		 */
		public static final int[] TitleBar = {
			0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034
		};
	}
}
