package androidx.drawerlayout;

public final class R {

    public static final class attr {
        public static final int drawerLayoutStyle = 2130903442;
        public static final int elevation = 2130903450;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int def_drawer_elevation = 2131099745;

        private dimen() {
        }
    }

    public static final class styleable {
        public static final int DrawerLayout_elevation = 0;
        public static final int[] DrawerLayout = {R.attr.elevation};

        private styleable() {
        }
    }

    private R() {
    }
}
