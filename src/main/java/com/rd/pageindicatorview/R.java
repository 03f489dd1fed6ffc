package com.rd.pageindicatorview;

public final class R {
  public static final class attr {
    public static final int piv_animationDuration=0x7f010182;
      public static final int piv_animationType=0x7f010183;
      public static final int piv_autoVisibility=0x7f01017e;
      public static final int piv_count=0x7f010178;
      public static final int piv_dynamicCount=0x7f010179;
      public static final int piv_interactiveAnimation=0x7f010181;
      public static final int piv_orientation=0x7f010175;
      public static final int piv_padding=0x7f01017b;
      public static final int piv_radius=0x7f01017a;
      public static final int piv_rtl_mode=0x7f010184;
      public static final int piv_scaleFactor=0x7f01017d;
      public static final int piv_select=0x7f010177;
      public static final int piv_selectedColor=0x7f010180;
      public static final int piv_strokeWidth=0x7f01017c;
      public static final int piv_unselectedColor=0x7f01017f;
      public static final int piv_viewPager=0x7f010176;
  }
  public static final class id {
       public static final int auto=0x7f110090;
      public static final int color=0x7f1100b9;
      public static final int drop=0x7f1100ba;
      public static final int fill=0x7f110098;
      public static final int horizontal=0x7f110091;
      public static final int none=0x7f11006a;
      public static final int off=0x7f11009f;
      public static final int on=0x7f1100a0;
      public static final int scale=0x7f1100bb;
      public static final int slide=0x7f1100bc;
      public static final int swap=0x7f1100bd;
      public static final int thinWorm=0x7f1100be;
      public static final int vertical=0x7f110092;
      public static final int worm=0x7f1100bf;
  }
  public static final class styleable {
       public static final int[]  PageIndicatorView={
              0x7f010175,0x7f010176,0x7f010177,0x7f010178,
              0x7f010179,0x7f01017a,0x7f01017b,0x7f01017c,
              0x7f01017d,0x7f01017e,0x7f01017f,0x7f010180,
              0x7f010181,0x7f010182,0x7f010183,0x7f010184
      };
      public static final int PageIndicatorView_piv_animationDuration=13;
      public static final int PageIndicatorView_piv_animationType=14;
      public static final int PageIndicatorView_piv_autoVisibility=9;
      public static final int PageIndicatorView_piv_count=3;
      public static final int PageIndicatorView_piv_dynamicCount=4;
      public static final int PageIndicatorView_piv_interactiveAnimation=12;
      public static final int PageIndicatorView_piv_orientation=0;
      public static final int PageIndicatorView_piv_padding=6;
      public static final int PageIndicatorView_piv_radius=5;
      public static final int PageIndicatorView_piv_rtl_mode=15;
      public static final int PageIndicatorView_piv_scaleFactor=8;
      public static final int PageIndicatorView_piv_select=2;
      public static final int PageIndicatorView_piv_selectedColor=11;
      public static final int PageIndicatorView_piv_strokeWidth=7;
      public static final int PageIndicatorView_piv_unselectedColor=10;
      public static final int PageIndicatorView_piv_viewPager=1;
  }
}
