package com.syvatra.app.bean;

import java.util.UUID;

/**
 * One BLE notification: the service and characteristic it came from and the bytes it carried.
 * ControlViewModel posts it to ControlFragment through LiveData.
 */
public class NotifyBean {
    private final UUID service;
    private final UUID character;
    private final byte[] value;

    public NotifyBean(UUID service, UUID character, byte[] value) {
        this.service = service;
        this.character = character;
        this.value = value;
    }

    public UUID getService() {
        return service;
    }

    public UUID getCharacter() {
        return character;
    }

    public byte[] getValue() {
        return value;
    }
}
