package unnamed;

/**
 * The entries of the side menu that frames the browse screens, with the route each opens.
 */
public enum ScreenMenu {
    Home("خانه", "home"),
    Movies("فیلم‌ها", "movies"),
    Music("موسیقی", "musics"),
    Search("جستجو", "search?query="),
    Profile("پروفایل", "profile");

    public final String label;
    public final String route;

    ScreenMenu(String label, String route) {
        this.label = label;
        this.route = route;
    }
}
