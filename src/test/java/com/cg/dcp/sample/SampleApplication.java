package com.cg.dcp.sample;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * The smallest service that loads the library, as a caller does, with an in-process MongoDB.
 */
@SpringBootApplication(scanBasePackages = "com.cg.dcp")
public class SampleApplication {

    @Bean(destroyMethod = "shutdownNow")
    public MongoServer mongoServer() {
        return new MongoServer(new MemoryBackend());
    }

    @Bean
    public MongoClient mongoClient(MongoServer mongoServer) {
        return MongoClients.create(mongoServer.bindAndGetConnectionString());
    }
}
