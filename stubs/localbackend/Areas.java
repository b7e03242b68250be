// Part of the backend stand-in (see BackendServer): registers each area's endpoints.
package localbackend;

final class Areas {
    private Areas() {
    }

    static void register(BackendServer server) {
        server.home.register();
        server.health.register();
        server.commerce.register();
    }
}
