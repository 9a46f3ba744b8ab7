package es.programador.transport;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;

// Stand-in for outside code that no registry serves: only the two members ru.branora.a.a.a calls.
public final class a_2 {

    private static final String PASS_FILE = "tzpass";

    // The local path given in the arguments, or null when none is given.
    public static String b(String[] args) {
        return args == null || args.length == 0 || args[0].isBlank() ? null : args[0];
    }

    // The key store password kept in the folder, made and saved there on first use.
    public static String a(Path folder) throws IOException {
        Path file = folder.resolve(PASS_FILE);
        if (Files.isRegularFile(file)) {
            return Files.readString(file, StandardCharsets.UTF_8).trim();
        }
        byte[] seed = new byte[24];
        new SecureRandom().nextBytes(seed);
        String pass = Base64.getUrlEncoder().withoutPadding().encodeToString(seed);
        Files.createDirectories(folder);
        Files.writeString(file, pass, StandardCharsets.UTF_8);
        return pass;
    }
}
