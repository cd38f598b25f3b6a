/*
 * Part of the stand-in server for the app's backend (see StubServer): the signed-in member's biodata, a one-page
 * PDF document of the profile of member.json (name, member id, age, city, religion, community, mother tongue).
 */
package server;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class BioDataRoutes {

    private BioDataRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/biodata/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            List<String> lines = new ArrayList<>();
            lines.add("Biodata of " + StartRoutes.string(member, "name"));
            for (String key : List.of("memberlogin", "age", "city", "religion", "community", "mother_tongue")) {
                lines.add(key.replace('_', ' ') + ": " + StartRoutes.string(member, key));
            }
            return new StubServer.Reply(200, null, pdf(lines), "application/pdf");
        });
    }

    /** A one-page PDF showing [lines], one under the other. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String line : lines) text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
