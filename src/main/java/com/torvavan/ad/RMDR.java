package com.torvavan.ad;

/**
 * Resource id holders grouped by resource type. The fields are not final, so their values can be
 * reassigned at runtime.
 */
public final class RMDR {

    private RMDR() {
    }

    public static final class xml {
        public static int backup_rules = 2131689472;
        public static int data_extraction_rules = 2131689473;

        private xml() {
        }
    }

    public static final class style {
        public static int Theme_HNShell = 2131558739;

        private style() {
        }
    }

    public static final class string {
        public static int app_name = 2131492903;

        private string() {
        }
    }

    public static final class drawable {
        public static int ic_launcher = 2131165282;

        private drawable() {
        }
    }

    public static final class color {
        public static int black = 2131034142;
        public static int purple_200 = 2131034227;
        public static int purple_500 = 2131034228;
        public static int purple_700 = 2131034229;
        public static int teal_200 = 2131034242;
        public static int teal_700 = 2131034243;
        public static int white = 2131034246;

        private color() {
        }
    }
}
