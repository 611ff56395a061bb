/*
 * Stand-in for a MongoDB server, which no machine here has: it runs mongo-java-server's in-memory
 * backend on 127.0.0.1, port 27017 unless the first argument names another, until stopped. The
 * data lives only as long as the process.
 */
package com.cg.dcp.stubs.mongo;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public final class MongoStub {

    private MongoStub() {
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("127.0.0.1", port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
        System.out.println("MongoDB stand-in listening on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
