// Stand-in for the traffic the web cache server has served: its request log
// <dataDir>/webcache/requests.log, one request a line, fields separated by a single space:
// site method url status bytes cached(YES|NO) origin client millis. The origin field, the host:port
// of the origin server that answered, may be left out (or be "-") when none did; the client field,
// the client's address, and the millis field, the time the origin server took to answer, may be
// left out.
package stubs.webcache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

final class RequestLog
{
    record Request(String site, String method, String url, int status, long bytes, boolean cached, String origin, String client, Long millis) { }

    /** The requests logged in DIR, oldest first; none when there is no log. */
    static List<Request> read(File dir) throws IOException
    {
        File file = new File(dir, "requests.log");
        List<Request> requests = new ArrayList<>();
        if (file.isFile())
        {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                String[] f = line.split(" ");
                if (f.length >= 6)
                {
                    requests.add(new Request(f[0], f[1], f[2], Integer.parseInt(f[3]), Long.parseLong(f[4]),
                                             "YES".equals(f[5]), f.length > 6 ? f[6] : null,
                                             f.length > 7 ? f[7] : null, f.length > 8 ? Long.valueOf(f[8]) : null));
                }
            }
        }
        return requests;
    }
}
