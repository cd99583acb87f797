package b;

/** The token manager that b.ComponentFactory case 17 builds and adds to the NiagaraldManagerImpl's listeners. */
public class FirebaseTokenManagerImpl {
}
