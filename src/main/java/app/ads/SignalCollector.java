package app.ads;

import java.util.Map;

public final class SignalCollector implements SignalListener {

    public final EmptyResult parser;
    public final SignalMapper mapper;

    public SignalCollector(EmptyResult parser, SignalMapper mapper) {
        this.parser = parser;
        this.mapper = mapper;
    }

    @Override
    public final void onSuccess(LogRecord record) {
    }

    /**
     * Success records are ignored; on failure, the mapper runs on the params map before the parser
     * reads it.
     */
    @Override
    public final String onFailure(LogRecord responseHolder) {
        EmptyResult parser = this.parser;
        Map<String, String> params = responseHolder.getParams();
        SignalMapper mapper = this.mapper;
        mapper.apply(params);

        return parser.encode(params);
    }
}
