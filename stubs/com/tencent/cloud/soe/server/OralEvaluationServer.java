// Stand-in for the Tencent oral evaluation (SOE) scoring service (a cloud service, not rebuilt): a
// plain websocket server on this machine. WebsocketParamUtils connects to it when the system
// property "soe.server" holds its url (getUrl()). It takes the audio of one evaluation and answers
// the end message with a final result naming what it received: it does not score pronunciation.
// A request without secretid or signature is refused with an error message.
package com.tencent.cloud.soe.server;

import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class OralEvaluationServer implements Closeable {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int BYTES_PER_SECOND = 16000 * 2;

    private final ServerSocket serverSocket;

    private OralEvaluationServer() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::acceptLoop, "soe-server");
        thread.setDaemon(true);
        thread.start();
    }

    public static OralEvaluationServer start() throws IOException {
        return new OralEvaluationServer();
    }

    /** The value for the "soe.server" property. */
    public String getUrl() {
        return "ws://127.0.0.1:" + serverSocket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> serve(socket), "soe-server-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            String key = null;
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            if (requestLine == null || key == null) return;
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.UTF_8));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + Base64.encodeToString(sha1, Base64.NO_WRAP) + "\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8));
            out.flush();
            evaluate(query(requestLine.split(" ")[1]), in, out);
        } catch (Exception ignored) {
        }
    }

    private void evaluate(Map<String, String> params, DataInputStream in, OutputStream out) throws Exception {
        String voiceId = params.get("voice_id");
        // Only presence is checked here; the real service also verifies the signature against the
        // secretid.
        if (isEmpty(params.get("secretid")) || isEmpty(params.get("signature"))) {
            send(out, 1, message(4001, "authentication failed: secretid or signature is missing", voiceId, null).toString());
            return;
        }
        long audioBytes = 0;
        boolean finished = false;
        int messageOpcode = 0;
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.read();
            if (b0 < 0) return;
            int b1 = in.readUnsignedByte();
            long len = b1 & 0x7f;
            if (len == 126) len = in.readUnsignedShort();
            else if (len == 127) len = in.readLong();
            byte[] mask = new byte[4];
            if ((b1 & 0x80) != 0) in.readFully(mask);
            byte[] data = new byte[(int) len];
            in.readFully(data);
            for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
            int opcode = b0 & 0x0f;
            if (opcode == 8) {
                send(out, 8, data);
                return;
            }
            if (opcode != 0) messageOpcode = opcode;
            payload.write(data);
            if ((b0 & 0x80) == 0) continue;
            byte[] message = payload.toByteArray();
            payload.reset();
            if (finished) continue;
            if (messageOpcode == 2) {
                long before = audioBytes / BYTES_PER_SECOND;
                audioBytes += message.length;
                if (audioBytes / BYTES_PER_SECOND > before) {
                    JSONObject result = new JSONObject().put("AudioBytes", audioBytes);
                    send(out, 1, message(0, "success", voiceId, result).put("final", 0).toString());
                }
            } else if (messageOpcode == 1 && new String(message, StandardCharsets.UTF_8).contains("\"end\"")) {
                finished = true;
                if (audioBytes == 0) {
                    send(out, 1, message(4003, "no audio data received", voiceId, null).toString());
                    continue;
                }
                JSONObject result = new JSONObject()
                        .put("RefText", params.get("ref_text"))
                        .put("EvalMode", params.get("eval_mode"))
                        .put("ServerEngineType", params.get("server_engine_type"))
                        .put("AudioBytes", audioBytes);
                if ("0".equals(params.get("voice_format"))) {
                    result.put("AudioLengthMs", audioBytes * 1000 / BYTES_PER_SECOND);
                }
                send(out, 1, message(0, "success", voiceId, result).put("final", 1).toString());
            }
        }
    }

    private static JSONObject message(int code, String msg, String voiceId, JSONObject result) throws Exception {
        JSONObject json = new JSONObject().put("code", code).put("message", msg).put("voice_id", voiceId);
        if (result != null) json.put("result", result);
        return json;
    }

    private static void send(OutputStream out, int opcode, String text) throws IOException {
        send(out, opcode, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(OutputStream out, int opcode, byte[] data) throws IOException {
        out.write(0x80 | opcode);
        if (data.length < 126) {
            out.write(data.length);
        } else if (data.length < 65536) {
            out.write(126);
            out.write(data.length >> 8);
            out.write(data.length & 0xff);
        } else {
            out.write(127);
            for (int i = 7; i >= 0; i--) out.write((int) ((long) data.length >> (8 * i)) & 0xff);
        }
        out.write(data);
        out.flush();
    }

    private static Map<String, String> query(String target) throws Exception {
        Map<String, String> params = new HashMap<>();
        int q = target.indexOf('?');
        if (q < 0) return params;
        for (String pair : target.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') line.write(b);
        }
        return b == -1 && line.size() == 0 ? null : line.toString("UTF-8");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }
}
