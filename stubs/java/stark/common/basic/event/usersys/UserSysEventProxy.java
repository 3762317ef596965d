// Stand-in for the maker's user system (stark.common.basic.event.usersys.UserSysEventProxy).
package stark.common.basic.event.usersys;

/**
 * The user system: there are no accounts here, so the user is never VIP.
 */
public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return false;
    }
}
