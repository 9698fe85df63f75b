/*
 * Builds NEC infrared timing arrays and transmits them with ConsumerIrManager. send checks for an
 * emitter, derives the address from the brand name's hash and passes the pattern from nec at 38
 * kHz. Callers use its boolean to decide whether to update their display.
 */
package com.ai.moving.mobile.util;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.widget.Toast;

/**
 * 红外编码。应用没有各品牌的码库：这里代替各品牌自己的编码，每个按键发一帧 38kHz 的 NEC 码，
 * 地址码由品牌名得出，命令码由按键决定。
 */
public class IrEncoder {
    public static final int FREQUENCY = 38000;

    /**
     * NEC 帧（微秒，亮灭交替）：9ms 引导、4.5ms 间隔，再是地址、地址反码、命令、命令反码各 8 位（低位先发，
     * 0 为 562+562，1 为 562+1687），最后一个 562 的结束脉冲。
     */
    public static int[] nec(int address, int command) {
        // 2 leader entries, 32 bits of 2 entries each, and 1 end pulse make 67.
        int[] pattern = new int[67];
        pattern[0] = 9000;
        pattern[1] = 4500;
        // Packs the four bytes low first, e.g. address 0x12 and command 0x01 give 0xFE01ED12, so
        // bit 0, which is sent first, is address bit 0.
        int bits = (address & 0xFF) | (~address & 0xFF) << 8 | (command & 0xFF) << 16 | (~command & 0xFF) << 24;
        for (int i = 0; i < 32; i++) {
            pattern[2 + 2 * i] = 562;
            // The unsigned shift reads bit 31 correctly even though the top byte makes the int
            // negative.
            pattern[3 + 2 * i] = (bits >>> i & 1) == 1 ? 1687 : 562;
        }
        pattern[66] = 562;
        return pattern;
    }

    /** 发送该品牌的一个按键；本机没有红外发射器时提示并返回 false */
    public static boolean send(Context context, String brand, int command) {
        ConsumerIrManager ir = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        if (ir == null || !ir.hasIrEmitter()) {
            Toast.makeText(context, "本机没有红外发射器，无法遥控", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only the low 8 bits of hashCode reach the frame, so a negative hash still gives an
        // address of 0–255, and two brands can share an address.
        ir.transmit(FREQUENCY, nec(brand.hashCode(), command));
        return true;
    }
}
