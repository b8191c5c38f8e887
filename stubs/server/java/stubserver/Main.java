// Stand-in for the app's backend: starts it standalone (HTTP on port 80, socket.io on 9092) until the process is stopped.
package stubserver;

public class Main {
    public static void main(String[] args) throws Exception {
        Server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(Server::stop));
        Thread.currentThread().join();
    }
}
