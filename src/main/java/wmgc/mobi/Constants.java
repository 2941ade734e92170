package wmgc.mobi;

public class Constants {
    /**
     * The scopes that the app asks for at Microsoft sign-in: Microsoft Graph's profile scope.
     */
    public static String[] SCOPES() {
        return new String[] {"User.Read"};
    }
}
