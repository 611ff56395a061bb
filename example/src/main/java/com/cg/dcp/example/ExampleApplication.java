package com.cg.dcp.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * A service that loads the library: scanning com.cg.dcp brings in its filter, exception handler,
 * logging aspect and API docs.
 */
@SpringBootApplication(scanBasePackages = "com.cg.dcp")
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
