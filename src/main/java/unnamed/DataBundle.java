package unnamed;

public class DataBundle {
    // The sign-in role: the transport of an endpoint's requests (HttpRequests sends them).
}
