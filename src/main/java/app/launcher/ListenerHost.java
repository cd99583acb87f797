package app.launcher;

/**
 * What hosts the home item event listener (OnboardingClickAction 2 reads it): it gives the home
 * page's controller. Its class comes with the listener's, which is not in the tree.
 */
public interface ListenerHost {
    HostController getController();
}
