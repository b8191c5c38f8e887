// Stand-in for io.github.xudaojie.qrcodelib.Message: EventBus event posted by the scanner screen ("手动输入").
package io.github.xudaojie.qrcodelib;

public class Message {
    private final String message;

    public Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
