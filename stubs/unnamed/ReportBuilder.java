// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// builds the report of an ads event, a message and whether it succeeded.
package unnamed;

import java.util.HashMap;

public final class ReportBuilder {
    private String message;
    private boolean success;

    public ReportBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ReportBuilder setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public HashMap build() {
        HashMap report = new HashMap();
        report.put("message", message);
        report.put("success", String.valueOf(success));
        return report;
    }
}
