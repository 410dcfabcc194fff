/*
 * Immutable state of a voucher redemption form: the entered code, whether a redeem is in progress,
 * and optional error and success messages. equals, hashCode and toString cover all four fields, so
 * two states with equal contents compare equal. copy derives a changed state from an existing one.
 */
package unnamed;

public final class VoucherPaymentUiState {
    public final String errorMessage;
    public final boolean isRedeeming;
    public final String successMessage;
    public final String voucherCode;

    public VoucherPaymentUiState(String voucherCode, String errorMessage, String successMessage, boolean isRedeeming) {
        this.voucherCode = voucherCode;
        this.isRedeeming = isRedeeming;
        this.errorMessage = errorMessage;
        this.successMessage = successMessage;
    }

    /**
     * Each set bit in mask keeps the old field and ignores the passed value: 1 is the code, 2 the
     * redeeming flag, 4 the error and 8 the success message. For example, mask 13 (1+4+8) keeps
     * everything except isRedeeming, so copy(s, null, true, null, null, 13) returns s with
     * isRedeeming set to true.
     */
    public static VoucherPaymentUiState copy(VoucherPaymentUiState state, String voucherCode, boolean isRedeeming, String errorMessage, String successMessage, int mask) {
        if ((mask & 1) != 0) {
            voucherCode = state.voucherCode;
        }
        if ((mask & 2) != 0) {
            isRedeeming = state.isRedeeming;
        }
        if ((mask & 4) != 0) {
            errorMessage = state.errorMessage;
        }
        if ((mask & 8) != 0) {
            successMessage = state.successMessage;
        }
        // state must be non-null in every case. With mask bits set, a field read above fails
        // first; with mask 0, this check throws.
        state.getClass();
        return new VoucherPaymentUiState(voucherCode, errorMessage, successMessage, isRedeeming);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherPaymentUiState)) {
            return false;
        }
        VoucherPaymentUiState other = (VoucherPaymentUiState) obj;
        // voucherCode is compared with equals, so it must be non-null. The two messages, which may
        // be null, are compared through ad1.i.
        return this.voucherCode.equals(other.voucherCode) && this.isRedeeming == other.isRedeeming && ad1.i(this.errorMessage, other.errorMessage) && ad1.i(this.successMessage, other.successMessage);
    }

    public final int hashCode() {
        // Uses a 31-multiplier fold over code, flag, error and success, with rh1.d folding in the
        // flag. A null message contributes 0.
        int hash = rh1.d(this.voucherCode.hashCode() * 31, 31, this.isRedeeming);
        String errorMessage = this.errorMessage;
        int result = (hash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String successMessage = this.successMessage;
        return result + (successMessage != null ? successMessage.hashCode() : 0);
    }

    public final String toString() {
        return "VoucherPaymentUiState(voucherCode=" + this.voucherCode + ", isRedeeming=" + this.isRedeeming
                + ", errorMessage=" + this.errorMessage + ", successMessage=" + this.successMessage + ")";
    }
}
