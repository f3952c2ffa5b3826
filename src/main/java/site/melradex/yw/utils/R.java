package site.melradex.yw.utils;

/**
 * yw所需的最小资源类
 */
public final class R {

    private R() { /* This constructor hidden */ }

    public static final class string {

        private string() { /* This constructor hidden */ }

        /**
         * 当前应用的应用名
         */
        public static final int app_name = 2131427368;
    }
}
